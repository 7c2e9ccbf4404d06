@file:Suppress("DEPRECATION_ERROR")

package app.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import unnamed.ThemeShapes
import unnamed.ThemeColors

/**
 * Provides theme locals to content and makes body1 the default text style.
 */
@Composable
fun AppTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit
) {
  val colors = when {
    darkTheme -> DarkColors
    else -> lightColors
  }
  val indication = rememberRipple()
  // One colors instance of its own is kept across recompositions and its values are refreshed in
  // place; the shared palettes themselves stay unchanged
  val localColors = remember { colors.snapshot() }
  // Runs on every recomposition, so a darkTheme change reaches readers without replacing the
  // provided object.
  localColors.copy(colors)
  // Created once when AppTheme enters composition, then kept across recompositions.
  val localShapes = remember { ThemeShapes() }
  val localTypography = remember { Typography() }
  CompositionLocalProvider(
    ColorsState.getState() provides localColors,
    TextStyles.getState() provides localTypography,
    ShapesState.getState() provides localShapes,
    LocalIndication provides indication,
    LocalRippleTheme provides MaterialRippleTheme
  ) {
    // MaterialTheme's body1, not the app Typography, is the default text style here.
    ProvideTextStyle(value = MaterialTheme.typography.body1, content = content)
  }
}

/**
 * Light palette, also returned by DefaultColorsFactory.
 */
val lightColors = ThemeColors(
  orange = Color(255, 221, 45),
  orangeAccessible = Color(66, 139, 249),
  black = Color(51, 51, 51),
  nineDeuceStrongRecolor = Color(146, 153, 162),
  searchBackground = Color(66, 139, 249).copy(alpha = .16f),
  white = Color(255, 255, 255),
  alphaBlack05 = Color(0, 16, 36).copy(alpha = .03f),
  alphaBlack12 = Color(0, 16, 36).copy(alpha = .12f),
  primary = Color(0, 185, 45),
  red = Color(245, 34, 34).copy(alpha = .14f),
  grey = Color(51, 51, 51),
  accessibleOrange = Color(66, 139, 249),
  isLight = true
)

/**
 * Dark palette: black and white swap values, e.g. black is Color(255, 255, 255).
 */
private val DarkColors = ThemeColors(
  orange = Color(255, 221, 45),
  orangeAccessible = Color(66, 139, 249),
  black = Color(255, 255, 255),
  nineDeuceStrongRecolor = Color(255, 255, 255).copy(alpha = .72f),
  searchBackground = Color(38, 59, 92),
  white = Color(0, 0, 0),
  alphaBlack05 = Color(255, 255, 255).copy(alpha = .1f),
  alphaBlack12 = Color(255, 255, 255).copy(alpha = .12f),
  primary = Color(0, 185, 45),
  red = Color(245, 34, 34),
  grey = Color(51, 51, 51),
  accessibleOrange = Color(255, 221, 45),
  isLight = false
)

/**
 * Packed ARGB with alpha 0xFF, so fully opaque.
 */
val BrandColor = Color(0xFF4D00E9)
