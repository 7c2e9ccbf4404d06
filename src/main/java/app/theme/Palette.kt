package app.theme

import androidx.compose.ui.graphics.Color
import unnamed.ThemeColors

/**
 * Builds the colours from the palette's own names, in slot order: orange is the primary slot, orangeAccessible the
 * secondary, black the tertiary (text), nineDeuceStrongRecolor the background slot (grey text), searchBackground
 * on-surface, white on-primary (window background), alphaBlack05 on-secondary, alphaBlack12 on-background, primary
 * (green) the surface slot, red the error slot, grey on-error and accessibleOrange the outline (links).
 * The palette says whether it is light; the colours keep the opposite, isDark.
 */
fun ThemeColors(
    orange: Color,
    orangeAccessible: Color,
    black: Color,
    nineDeuceStrongRecolor: Color,
    searchBackground: Color,
    white: Color,
    alphaBlack05: Color,
    alphaBlack12: Color,
    primary: Color,
    red: Color,
    grey: Color,
    accessibleOrange: Color,
    isLight: Boolean
): ThemeColors = unnamed.ThemeColors(
    orange, orangeAccessible, black, nineDeuceStrongRecolor, searchBackground, white, alphaBlack05, alphaBlack12,
    primary, red, grey, accessibleOrange, !isLight
)
