/*
 * Wraps the update alert host and update-available text lambdas in composable-lambda instances
 * once, at class load, with tracking off, and returns each through its own getter. Both are
 * Function2, so callers pass two arguments to either one.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class DialogSingletons {
    public static final DialogSingletons INSTANCE = new DialogSingletons();
    private static Function2 lambda1 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(-1886915660, false, UpdateAlertHostLambda.INSTANCE);
    private static Function2 lambda2 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(501648370, false, UpdateAvailableTextLambda.INSTANCE);

    /**
     * Retrieves the {@link #lambda1} instance.
     */
    public static Function2 getLambda1() {
        return lambda1;
    }

    /**
     * Retrieves the {@link #lambda2} instance.
     */
    public static Function2 getLambda2() {
        return lambda2;
    }
}
