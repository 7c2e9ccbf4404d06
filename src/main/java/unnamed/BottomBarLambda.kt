/*
 * Composable lambda that renders the given screen's Content, unless its change bits say nothing
 * changed while the composer is skipping.
 */
package unnamed

import androidx.compose.runtime.Composer
import app.components.runComposable
import app.navigation.Screen

internal class BottomBarLambda(private val item: Screen) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed 2 masks to 2 and may skip, while changed 3 masks to 3 and always
        // renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.runComposable(8) { item.Content() }
        }
    }
}
