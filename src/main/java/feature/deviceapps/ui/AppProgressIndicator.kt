/*
 * Shows install progress as a small round-capped circular indicator that eases between successive
 * progress values instead of jumping.
 */
package feature.deviceapps.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

@Composable
fun InstallProgressIndicator(
    progress: Int
) {
    // Holds progress as a fraction, so 40 becomes 0.4f; created once with the first value and
    // rewritten on every composition below.
    val currentAnimatedValue = remember {
        mutableFloatStateOf(progress / 100f)
    }
    // Animates towards the stored value, which is then updated to the new progress.
    val animatedValue by animateFloatAsState(
        targetValue = currentAnimatedValue.floatValue,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 50,
            easing = AnimationSpecs.getDefaultSpec()
        )
    )

    // Writing state that was read above invalidates this scope, so a new progress becomes the
    // animation target, reached over 300 ms after a 50 ms delay.
    currentAnimatedValue.floatValue = progress / 100f

    CircularProgressIndicator(
        progress = animatedValue,
        modifier = Modifier.size(24.dp),
        color = AppThemeValues.colors.primary,
        backgroundColor = AppThemeValues.colors.surfaceVariant,
        strokeCap = StrokeCap.Round,
    )
}
