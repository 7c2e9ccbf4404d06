package app.navigation;

import androidx.compose.runtime.Composer;
import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;
import cafe.adriel.voyager.navigator.NavigatorDisposeBehavior;
import cafe.adriel.voyager.navigator.NavigatorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Navigator(screen, disposeBehavior, onBackPressed, key, content) in its compiled form: the caller passes the
 * composer, the changed flags and the default mask (bits 1-3 leave disposeBehavior, onBackPressed and key at their
 * defaults).
 */
public final class NavigatorHost {
    private NavigatorHost() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void render(Screen screen, NavigatorDisposeBehavior disposeBehavior, Function1<? super Screen, Boolean> onBackPressed,
            String key, Function3<? super Navigator, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        NavigatorKt.Navigator(screen, disposeBehavior, (Function1) onBackPressed, key, (Function3) content, composer, changed, defaults);
    }
}
