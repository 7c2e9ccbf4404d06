package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every screen: UpdateAlertHost(modifier, content) in its compiled form, so the update alert can appear over
 * any screen. Bit 0 of the default mask leaves the modifier at its default.
 */
final class ScreenContainer {
    private ScreenContainer() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    static void render(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        UpdateAlertHostKt.UpdateAlertHost(modifier, (Function2) content, composer, changed, defaults);
    }
}
