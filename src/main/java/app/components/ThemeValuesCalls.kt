package app.components

import androidx.compose.runtime.Composer
import app.theme.AppThemeValues
import app.theme.Typography
import unnamed.ThemeShapes
import unnamed.ThemeColors

// The compiled-form code here reads the theme with an explicit composer; these reach the composable getters of
// AppThemeValues the same way the Compose compiler calls them.
private fun getter(name: String) = AppThemeValues::class.java.getMethod(name, Composer::class.java, Int::class.javaPrimitiveType)
private val colorsGetter = getter("getColors")
private val typographyGetter = getter("getTypography")
private val shapesGetter = getter("getShapes")

internal fun AppThemeValues.getColors(composer: Composer, changed: Int) = colorsGetter.invoke(this, composer, changed) as ThemeColors
internal fun AppThemeValues.getTypography(composer: Composer, changed: Int) = typographyGetter.invoke(this, composer, changed) as Typography
internal fun AppThemeValues.getShapes(composer: Composer, changed: Int) = shapesGetter.invoke(this, composer, changed) as ThemeShapes
