package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.components.BottomMarkKt;

/**
 * The bar under every screen but one: BottomMark(modifier), the footer that copies the device id on click, in its
 * compiled form. Bit 0 of the default mask leaves the modifier at its default.
 */
public final class NavigationBar {
    private NavigationBar() {}

    public static void render(Modifier modifier, Composer composer, int changed, int defaults) {
        BottomMarkKt.BottomMark(modifier, composer, changed, defaults);
    }
}
