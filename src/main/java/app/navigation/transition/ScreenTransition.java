package app.navigation.transition;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;
import cafe.adriel.voyager.navigator.Navigator;
import cafe.adriel.voyager.transitions.SlideOrientation;
import cafe.adriel.voyager.transitions.SlideTransitionKt;

/**
 * SlideTransition(navigator, modifier, orientation, animationSpec, content) in its compiled form: screens slide in
 * and out as the stack changes. The content is the compiled composable lambda, handed on as it is. The default mask's bits 1-3 leave modifier, orientation and animation at their defaults.
 */
public final class ScreenTransition {
    private ScreenTransition() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void render(Navigator navigator, Modifier modifier, SlideOrientation orientation, FiniteAnimationSpec<IntOffset> animationSpec,
            Object content,
            Composer composer, int changed, int defaults) {
        SlideTransitionKt.SlideTransition(navigator, modifier, orientation, animationSpec, (kotlin.jvm.functions.Function4) content, composer, changed, defaults);
    }
}
