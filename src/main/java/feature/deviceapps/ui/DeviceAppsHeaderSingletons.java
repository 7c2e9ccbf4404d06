/*
 * Builds one composable-lambda wrapper around the install-steps banner title preview when the
 * class loads, passing its integer key with tracking off, and returns that same object from every
 * getLambda1 call.
 */
package feature.deviceapps.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class DeviceAppsHeaderSingletons {
    public static final DeviceAppsHeaderSingletons INSTANCE = new DeviceAppsHeaderSingletons();
    private static Function3 lambda1 =
            (Function3) ComposableLambdaKt.composableLambdaInstance(2014002286, false, InstallStepsBannerTitlePreviewKt.getInstallStepsBannerTitlePreview());

    /**
     * Retrieves the {@link #lambda1} instance.
     */
    public static Function3 getLambda1() {
        return lambda1;
    }
}
