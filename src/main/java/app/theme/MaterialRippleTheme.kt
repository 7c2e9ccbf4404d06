/*
 * Gives Material ripples their colour and alpha, both taken from the library defaults for the
 * content colour in scope and whether the app palette is light.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object MaterialRippleTheme: RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        // This is read during composition, so each ripple follows whichever content colour
        // encloses it.
        return RippleTheme.defaultRippleColor(LocalContentColor.current, AppThemeValues.colors.isLight)
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleTheme.defaultRippleAlpha(LocalContentColor.current, AppThemeValues.colors.isLight)
    }
}
