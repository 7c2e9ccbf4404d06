/*
 * Composable placeholder body that draws the given text in the theme's hint colour, and skips when
 * its changed flags mark it unchanged and the composer can skip.
 */
package app.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.theme.AppTheme

internal class PasswordTextContent(
    private val text: String,
    // Changed-flags of the enclosing composable.
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.runComposable(changed) { Text(
                text = text,
                color = AppTheme.colors.hint,
            ) }
        }
    }
}
