package feature.auth.presentation.ui;

import kotlin.jvm.functions.Function2;

/** Singleton object for the button's composable lambda. */
public final class ButtonComposables {
    public static final ButtonComposables INSTANCE = new ButtonComposables();
    /**
     * Created once when the class loads; getContent always returns this same instance.
     */
    private static Function2 content =
            (Function2) androidx.compose.runtime.d.v.a(-844189180, false, ButtonContentLambda.INSTANCE);

    public static Function2 getContent() {
        return content;
    }
}
