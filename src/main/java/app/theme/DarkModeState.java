package app.theme;

import androidx.compose.runtime.F;
import androidx.compose.runtime.aI;

import kotlin.jvm.functions.Function0;

/** Global theme state container. */
public final class DarkModeState {
    /**
     * Composition local whose default value comes from {@link DefaultColorsFactory}.
     */
    private static final aI state = F.a((Function0) DefaultColorsFactoryKt.getDefaultColorsFactory());

    /**
     * Same composition local on every call, created once when the class loads.
     */
    public static final aI<unnamed.ThemeColors> getState() {
        return state;
    }
}
