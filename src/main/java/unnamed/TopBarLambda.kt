/*
 * Per-screen content for the transition. It reads the onPrimary colour from ThemeColorsProvider
 * and passes it to ch.a, along with ContentBodyLambda for the navigator and InnerContentLambda for
 * the screen being shown.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.navigation.Navigator
import app.navigation.Screen
import theme.ThemeColorsProvider

internal class TopBarLambda(private val navigator: Navigator) : (AnimatedVisibilityScope, Screen, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, screen: Screen, composer: Composer, changed: Int) {
        // onPrimary is the window-background slot in ThemeColors, and its packed value is passed
        // on as a Long.
        val backgroundColor = ThemeColorsProvider.current(composer, 6).getOnPrimaryColor()
        // There is no skip check here, so each call reads the colour and makes the call again. The
        // inner content uses the screen given by the transition, while the bar checks
        // navigator.lastItem, so the two may refer to different screens.
        ch.a(
            null, null, null,
            composableLambda(composer, 518218928, true, ContentBodyLambda(navigator)) as (Composer, Int) -> Unit,
            null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor.value.toLong(), 0L,
            composableLambda(composer, -1698893144, true, InnerContentLambda(screen)),
            composer, 3072, 12582912, 98295
        )
    }
}
