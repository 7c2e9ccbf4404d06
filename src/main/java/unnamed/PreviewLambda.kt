/*
 * A single shared composable lambda that opens navigation at InitialScreen, or skips its whole
 * group when nothing has changed.
 */
package unnamed

import androidx.compose.runtime.Composer
import app.navigation.NavigatorHost
import app.navigation.SplashScreen as InitialScreen

internal object PreviewLambda : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Under mask 0xb, the value 2 marks the call as unchanged and not forced, so composing
        // again would give the same result.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Navigation always starts at InitialScreen, using the shared navigator content.
            NavigatorHost.render(InitialScreen, null, null, null, AppComposableSingletons.navigatorContent(), composer, 24582, 14)
        }
    }
}
