package feature.auth.presentation.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Auth Composables
 *
 * Singleton object for composable lambdas.
 */
public final class AuthComposables {
    public static final AuthComposables INSTANCE = new AuthComposables();
    /**
     * Both lambdas are created once when the class loads, and the getters always return these same
     * instances.
     */
    private static Function3 scopedContent =
            (Function3) androidx.compose.runtime.d.v.a(-494716056, false, AuthScopedContentLambda.INSTANCE);
    private static Function2 content =
            (Function2) androidx.compose.runtime.d.v.a(-971532830, false, AuthContentLambda.INSTANCE);

    public static Function3 getScopedContent() {
        return scopedContent;
    }

    public static Function2 getContent() {
        return content;
    }
}
