/*
 * Restart callback for ScreenContainer.render that keeps the modifier, content, change bits and
 * default mask from the first call and replays them when that scope recomposes.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts ScreenContainer.render with the arguments it was first called with.
internal class ContentComposable(
    private val modifier: Modifier?,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored value with its low bit set is sent instead of the runtime's changedFlags.
        ScreenContainer.render(modifier, content, composer, updateChangedFlags(changed or 1), flags)
    }
}
