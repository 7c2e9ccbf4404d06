package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** Holds the theme's shapes local. */
public final class ShapesState {
    /**
     * Composition local whose default value comes from {@link DefaultShapesFactory}.
     */
    private static final ProvidableCompositionLocal state = CompositionLocalKt.staticCompositionLocalOf((Function0) DefaultShapesFactoryKt.getDefaultShapesFactory());

    /**
     * Always the one composition local built during class initialization.
     */
    public static final ProvidableCompositionLocal<unnamed.ThemeShapes> getState() {
        return state;
    }
}
