/*
 * Wraps two preview composables in composable-lambda instances once, at class load, and keeps only
 * the padding preview wrapper, which the static getter returns on every call. Each integer goes in
 * as the lambda's key, and false as its tracked flag.
 */
package feature.deviceapps.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class DeviceAppsDialogSingletons {
    public static final DeviceAppsDialogSingletons INSTANCE = new DeviceAppsDialogSingletons();
    private static Function3 lambda1 =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-861900913, false, AppsListPaddingPreviewKt.getAppsListPaddingPreview());

    static {
        // Built once but not kept.
        ComposableLambdaKt.composableLambdaInstance(-1237634098, false, AppsListPreviewKt.getAppsListPreview());
    }

    /**
     * Retrieves the {@link #lambda1} instance.
     */
    public static Function3 getLambda1() {
        return lambda1;
    }
}
