package unnamed;

import androidx.compose.runtime.Composer;
import cafe.adriel.voyager.navigator.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The shared lambdas of the content tree by their part: the theme's content puts the image loader around the
 * navigator, the root content starts the navigator, and the navigator's content frames the current screen.
 */
final class AppComposableSingletons {
    private AppComposableSingletons() {}

    @SuppressWarnings("unchecked")
    static Function2<Composer, Integer, Unit> themeContent() {
        return ItemSingletons.getLambda3();
    }

    @SuppressWarnings("unchecked")
    static Function2<Composer, Integer, Unit> rootContent() {
        return ItemSingletons.getLambda2();
    }

    @SuppressWarnings("unchecked")
    static Function3<Navigator, Composer, Integer, Unit> navigatorContent() {
        return ItemSingletons.getLambda1();
    }
}
