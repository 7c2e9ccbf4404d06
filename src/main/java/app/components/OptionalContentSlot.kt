/*
 * Runs an optional composable as a slot, such as the tooltip surface's content, skipping when
 * flags report no change and drawing nothing when it is null.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class OptionalContentSlot(
    private val content: @Composable (() -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A set force bit (0b0001) keeps the masked value away from 0b0010, so forced calls always
        // run.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Null content leaves the slot empty instead of failing.
            content?.let { composer.runComposable(changed, it) }
        }
    }
}
