package theme;

import androidx.compose.runtime.Composer;
import app.theme.AppThemeValues;
import unnamed.ThemeColors;

/** The colours AppTheme provides at the caller's place in the tree, read with the caller's composer. */
public final class ThemeColorsProvider {
    private ThemeColorsProvider() {}

    public static ThemeColors current(Composer composer, int changed) {
        return AppThemeValues.INSTANCE.getColors(composer, changed);
    }
}
