/*
 * Scaffold content lambda that wraps the given screen in ScreenContainer, with BottomBarLambda
 * supplying that screen's Content. The padding it receives is not passed on.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.navigation.Screen

internal class InnerContentLambda(private val item: Screen) : (PaddingValues, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Only the 0x51 bits are checked: changed 16 may skip, while 17, or any value with bit 64
        // set, renders.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The modifier is null, with 1 as the last argument, and the content lambda is
            // remembered under its own fixed key.
            ScreenContainer.render(
                null,
                composableLambda(composer, -686412553, true, BottomBarLambda(item)) as (Composer, Int) -> Unit,
                composer,
                48,
                1
            )
        }
    }
}
