package app.theme;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Calls the AppTheme composable in its compiled form, with the caller's composer, changed flags and default mask. */
final class AppThemeCall {
    private AppThemeCall() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    static void render(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        AppThemeKt.AppTheme(darkTheme, (Function2) content, composer, changed, defaults);
    }
}
