/*
 * Creates three composable-lambda wrappers at class load, one around the scaffold lambda and two
 * around preview lambdas, each with its own integer key and tracking off. The scaffold wrapper is
 * a Function3 while both previews are Function2, and each getter hands back the same wrapper on
 * every call, so callers never rebuild them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemSingletons {
    public static final ItemSingletons INSTANCE = new ItemSingletons();
    private static Function3 lambda1 =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-1002913316, false, ScaffoldLambda.INSTANCE);
    private static Function2 lambda2 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(-1275013755, false, PreviewLambda.INSTANCE);
    private static Function2 lambda3 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(-1409969158, false, SmallPreviewLambda.INSTANCE);

    /**
     * Retrieves the {@link #lambda1} instance.
     */
    public static Function3 getLambda1() {
        return lambda1;
    }

    /**
     * Retrieves the {@link #lambda2} instance.
     */
    public static Function2 getLambda2() {
        return lambda2;
    }

    /**
     * Retrieves the {@link #lambda3} instance.
     */
    public static Function2 getLambda3() {
        return lambda3;
    }
}
