package feature.auth.presentation.ui;

import kotlin.jvm.functions.Function2;

/** Singleton object for the card's composable lambdas. */
public final class CardComposables {
    public static final CardComposables INSTANCE = new CardComposables();
    /**
     * Both lambdas are created once when the class loads, and the getters always return these same
     * instances.
     */
    private static Function2 primaryContent =
            (Function2) androidx.compose.runtime.d.v.a(1678680521, false, CardPrimaryContentLambda.INSTANCE);
    private static Function2 secondaryContent =
            (Function2) androidx.compose.runtime.d.v.a(-1434054040, false, CardSecondaryContentLambda.INSTANCE);

    public static Function2 getPrimaryContent() {
        return primaryContent;
    }

    public static Function2 getSecondaryContent() {
        return secondaryContent;
    }
}
