/*
 * Composable lambda that draws a full-width NavigationBar based on the navigator's current top
 * screen. It skips only when its change bits mask to 2 and the composer is skipping.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.Navigator
import components.NavigationBar
import app.navigation.SplashScreen as ScreenWithoutBar

internal class ContentBodyLambda(private val navigator: Navigator) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bar is hidden on this one screen type.
            if (navigator.lastItem.javaClass != ScreenWithoutBar::class.java) {
                // The class check above is an exact match, so a subclass of that screen type still
                // shows the bar.
                NavigationBar.render(Modifier.fillMaxWidth(), composer, 6, 0)
            }
        }
    }
}
