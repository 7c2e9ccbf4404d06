package app.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Ripple color and alpha follow the current content color and the isLight flag of
 * AppThemeValues.Colors, so ripples track light and dark palettes.
 */
private object MaterialRippleTheme: RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        return RippleTheme.defaultRippleColor(LocalContentColor.current, AppThemeValues.Colors.isLight)
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleTheme.defaultRippleAlpha(LocalContentColor.current, AppThemeValues.Colors.isLight)
    }
}
