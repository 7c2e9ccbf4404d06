package app.theme;

import androidx.compose.runtime.F;
import androidx.compose.runtime.aI;
import androidx.compose.ui.text.aE;
import androidx.compose.ui.text.font.x;
import androidx.compose.ui.text.font.y;

import kotlin.jvm.functions.Function0;

/** Text styles container. */
public final class TextStyles {
    /** 17 sp style with -0.41 sp letter spacing. */
    private static final aE subtitleStyle;

    /** Composition local whose default value comes from {@link TextStyleInit}. */
    private static final aI state;

    static {
        long fontSize = androidx.compose.animation.c_2.c(17);
        y weights = x.a;
        // Built once here, so every getSubtitleStyle call returns the same style object.
        subtitleStyle = new aE(0L, fontSize, x.b(), null, null, null, null, androidx.compose.animation.c_2.b(-0.41), null, null, null, 0L,
                null, null, null, null, 65401);
        // Created once during class initialization; getState returns this same instance every
        // time.
        state = F.a((Function0) TextStyleInitKt.getTextStyleInit());
    }

    public static final aE getSubtitleStyle() {
        return subtitleStyle;
    }

    public static final aI<Typography> getState() {
        return state;
    }
}
