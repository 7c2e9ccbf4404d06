package app.navigation.transition;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;
import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;
import cafe.adriel.voyager.transitions.SlideOrientation;
import cafe.adriel.voyager.transitions.SlideTransitionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * SlideTransition(navigator, modifier, orientation, animationSpec, content) in its compiled form: screens slide in
 * and out as the stack changes. The default mask's bits 1-3 leave modifier, orientation and animation at their defaults.
 */
public final class ScreenTransition {
    private ScreenTransition() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void render(Navigator navigator, Modifier modifier, SlideOrientation orientation, FiniteAnimationSpec<IntOffset> animationSpec,
            Function4<? super AnimatedVisibilityScope, ? super Screen, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        SlideTransitionKt.SlideTransition(navigator, modifier, orientation, animationSpec, (Function4) content, composer, changed, defaults);
    }
}
