package app.theme;

import androidx.compose.runtime.F;
import androidx.compose.runtime.aI;

import kotlin.jvm.functions.Function0;

/** Global theme state container. */
public final class ColorState {
    /**
     * Composition local whose default value comes from {@link DefaultShapesFactory}.
     */
    private static final aI state = F.a((Function0) DefaultShapesFactoryKt.getDefaultShapesFactory());

    /**
     * Always the one composition local built during class initialization.
     */
    public static final aI<unnamed.ImageLoaderConfiguration> getState() {
        return state;
    }
}
