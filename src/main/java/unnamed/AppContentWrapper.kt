/*
 * Restart callback that replays App with the changed value it captured, ignoring the changedFlags
 * the runtime passes in.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts ThemeColors.App.
internal class AppContentWrapper(private val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        ThemeColors.App(composer, updateChangedFlags(changed or 1))
    }
}
