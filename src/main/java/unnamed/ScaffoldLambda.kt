/*
 * Navigator content that passes the navigator to ScreenTransition.render, with TopBarLambda as the
 * content for each screen. The navigator's change bits decide whether it can skip, the same way
 * the window's bits do in MainScreenLambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.navigation.Navigator
import app.navigation.Screen
import app.navigation.transition.ScreenTransition

internal object ScaffoldLambda : (Navigator, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(navigator: Navigator, composer: Composer, changed: Int) {
        var flags = changed
        if ((changed and 0xe) == 0) {
            flags = flags or if (composer.changed(navigator)) 4 else 2
        }
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The lambda is remembered under a fixed key and captures this navigator, which
            // TopBarLambda hands on to the bar.
            val content = composableLambda(composer, 969642858, true, TopBarLambda(navigator))
            // The navigator's bits are forwarded through 0xe and flags, so flags 20 gives 0x600C.
            // The mask 14 sets bits 1 to 3, matching the three null arguments.
            ScreenTransition.render(navigator, null, null, null, content, composer, 0x6008 or (0xe and flags), 14)
        }
    }
}
