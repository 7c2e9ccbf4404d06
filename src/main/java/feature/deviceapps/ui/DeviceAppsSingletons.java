/*
 * Builds five composable-lambda wrappers when the class loads, around the check icon, retry
 * button, error icon, retry text and retry label previews, plus a sixth around the error message
 * preview that is not stored. Two-argument (Function2) and three-argument (Function3) wrappers are
 * mixed, and each getter returns its field unchanged, so callers share one wrapper per preview for
 * the life of the class.
 */
package feature.deviceapps.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeviceAppsSingletons {
    public static final DeviceAppsSingletons INSTANCE = new DeviceAppsSingletons();
    /**
     * Java runs these field initializers in textual order, before the static block below, so all
     * five fields are set before that block runs.
     */
    private static Function2 lambda1 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(-127114400, false, CheckIconPreviewKt.getCheckIconPreview());
    /**
     * This one is a Function3, so callers invoke it with one more argument than lambda1.
     */
    private static Function3 lambda2 =
            (Function3) ComposableLambdaKt.composableLambdaInstance(597757588, false, RetryButtonPreviewKt.getRetryButtonPreview());
    private static Function2 lambda3 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(31159692, false, ErrorIconPreviewKt.getErrorIconPreview());
    private static Function3 lambda4 =
            (Function3) ComposableLambdaKt.composableLambdaInstance(1923993807, false, RetryTextPreviewKt.getRetryTextPreview());
    private static Function3 lambda5 =
            (Function3) ComposableLambdaKt.composableLambdaInstance(453926704, false, RetryLabelPreviewKt.getRetryLabelPreview());

    static {
        // Built once but not kept.
        ComposableLambdaKt.composableLambdaInstance(1784769528, false, ErrorMessagePreviewKt.getErrorMessagePreview());
    }

    /**
     * Retrieves the {@link #lambda1} instance.
     */
    public static Function2 getLambda1() {
        return lambda1;
    }

    /**
     * Retrieves the {@link #lambda2} instance.
     */
    public static Function3 getLambda2() {
        return lambda2;
    }

    /**
     * Retrieves the {@link #lambda3} instance.
     */
    public static Function2 getLambda3() {
        return lambda3;
    }

    /**
     * Retrieves the {@link #lambda4} instance.
     */
    public static Function3 getLambda4() {
        return lambda4;
    }

    /**
     * Retrieves the {@link #lambda5} instance.
     */
    public static Function3 getLambda5() {
        return lambda5;
    }
}
