package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** Global theme state container. */
public final class ColorState {
    /**
     * Composition local whose default value comes from {@link DefaultShapesFactory}.
     */
    private static final ProvidableCompositionLocal state = CompositionLocalKt.staticCompositionLocalOf((Function0) DefaultShapesFactoryKt.getDefaultShapesFactory());

    /**
     * Always the one composition local built during class initialization.
     */
    public static final ProvidableCompositionLocal<unnamed.ImageLoaderConfiguration> getState() {
        return state;
    }
}
