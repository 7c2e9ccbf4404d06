/*
 * Builds two composable-lambda wrappers once, at class load, around the main screen and main
 * scaffold lambdas. The fields are declared as raw Function3, and the getters return them with
 * typed signatures: a FrameWindowScope for the screen and an ApplicationScope for the scaffold,
 * each taking a Composer and an Integer and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.ApplicationScope;
import androidx.compose.ui.window.FrameWindowScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class PanelSingletons {
    public static final PanelSingletons INSTANCE = new PanelSingletons();
    private static Function3 lambda1 =
            (Function3) ComposableLambdaKt.composableLambdaInstance(1694629952, false, MainScreenLambda.INSTANCE);
    private static Function3 lambda2 =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-1173194798, false, MainScaffoldLambda.INSTANCE);

    /**
     * Retrieves the {@link #lambda1} instance.
     */
    public static Function3<FrameWindowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    /**
     * Retrieves the {@link #lambda2} instance.
     */
    public static Function3<ApplicationScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
