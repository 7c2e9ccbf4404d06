package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** Holds the theme's colours local. */
public final class ColorsState {
    /**
     * Composition local whose default value comes from {@link DefaultColorsFactory}.
     */
    private static final ProvidableCompositionLocal state = CompositionLocalKt.staticCompositionLocalOf((Function0) DefaultColorsFactoryKt.getDefaultColorsFactory());

    /**
     * Same composition local on every call, created once when the class loads.
     */
    public static final ProvidableCompositionLocal<unnamed.ThemeColors> getState() {
        return state;
    }
}
