package app.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.theme.AppTheme

internal class MfaInputTextContent(
    private val text: String,
    // Changed-flags of the enclosing composable.
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * A set force bit (0b0001) always redraws, because the masked value can then never equal
     * 0b0010.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The text is drawn in the theme's hint colour.
            composer.runComposable(changed) { Text(
                text = text,
                color = AppTheme.colors.hint,
            ) }
        }
    }
}
