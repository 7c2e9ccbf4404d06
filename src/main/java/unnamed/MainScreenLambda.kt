/*
 * Window content that calls setMinimumWindowSize and applyMacTitleBarStyle on the window, then
 * composes ThemeColors.App.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.FrameWindowScope

internal object MainScreenLambda : (FrameWindowScope, Composer, Int) -> Unit {

    override fun invoke(window: FrameWindowScope, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller left the window's bits unset, composer.changed decides them: 4 if the
        // window differs from the last one, 2 if it is the same.
        if ((changed and 0xe) == 0) {
            flags = flags or if (composer.changed(window)) 4 else 2
        }
        // Example: changed 16 with the same window gives flags 18, which can skip, while a
        // different window gives 20 and runs.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            setMinimumWindowSize(window)
            applyMacTitleBarStyle(window)
            ThemeColors.App(composer, 0)
        }
    }
}
