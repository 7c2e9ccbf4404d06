package unnamed

import androidx.compose.runtime.Composer

/**
 * The root below the theme: every screen gets the app's image loader.
 */
internal object AppRoot {
    fun render(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        ThemeShapes.WithImageLoader(content, composer, changed)
}
