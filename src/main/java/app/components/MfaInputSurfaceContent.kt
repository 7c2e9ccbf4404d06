/*
 * Draws the tooltip card used by MfaInputLayoutContent: a 310dp-wide surface with a 20dp shadow,
 * 10dp rounded corners and the theme's surface colour, whose body is OptionalContentSlot wrapping
 * the given content. It uses the same changed-flag check as the layout, so it skips when its
 * inputs are unchanged and the composer permits.
 */
package app.components

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

internal class MfaInputSurfaceContent(
    private val content: (@Composable () -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The fixed key passed to composableLambda identifies this lambda's group, so Compose
            // can keep it across recompositions.
            composer.runComposable(changed) { Surface(
                modifier = Modifier
                    .shadow(20.dp)
                    .width(310.dp),
                color = AppTheme.colors.surface,
                shape = RoundedCornerShape(10.dp),
                content = composableLambda(
                    composer,
                    1178925219,
                    true,
                    OptionalContentSlot(content),
                ) as @Composable () -> Unit,
            ) }
        }
    }
}
