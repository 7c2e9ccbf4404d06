package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import unnamed.ImageLoaderConfiguration
import unnamed.ThemeColors

/**
 * Contains functions to access the current theme values provided at the call site's position in the
 * hierarchy.
 */
object AppThemeValues {
  /**
   * Retrieves the current [Typography] at the call site's position in the hierarchy.
   */
  @Composable
  inline val typography: Typography
    /**
     * Typography comes from the TextStyles local that AppTheme provides.
     */
    @ReadOnlyComposable get() = TextStyles.current

  /**
   * Retrieves the current [ThemeColors] at the call site's position in the hierarchy.
   */
  @Composable
  inline val colors: ThemeColors
    /**
     * Colors come from DarkModeState, holding AppTheme's remembered instance.
     */
    @ReadOnlyComposable get() = DarkModeState.current

  /**
   * Retrieves the current shapes ([ImageLoaderConfiguration]) at the call site's position in the hierarchy.
   */
  @Composable
  inline val shapes: ImageLoaderConfiguration
    /**
     * Shapes come from the ColorState local.
     */
    @ReadOnlyComposable get() = ColorState.current
}
