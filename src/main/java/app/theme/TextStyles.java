/*
 * Creates two shared theme values once, when the class loads, and returns them through static
 * getters: a subtitle value and a static composition local whose default typography comes from the
 * text style factory. Both fields are final, so every caller gets the same instances.
 */
package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.aE;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;

/** Text styles container. */
public final class TextStyles {
    /** 17 sp style with -0.41 sp letter spacing. */
    private static final aE subtitleStyle;

    /** Composition local whose default value comes from {@link TextStyleInit}. */
    private static final ProvidableCompositionLocal state;

    static {
        long fontSize = TextUnitKt.getSp(17);
        FontWeight.Companion weights = FontWeight.Companion;
        // The weight is the medium weight from the FontWeight companion; the other arguments are
        // left null or zero.
        subtitleStyle = new aE(0L, fontSize, weights.getMedium(), null, null, null, null, TextUnitKt.getSp(-0.41), null, null, null, 0L,
                null, null, null, null, 65401);
        state = CompositionLocalKt.staticCompositionLocalOf((Function0) TextStyleInitKt.getTextStyleInit());
    }

    public static final aE getSubtitleStyle() {
        return subtitleStyle;
    }

    public static final ProvidableCompositionLocal<Typography> getState() {
        return state;
    }
}
