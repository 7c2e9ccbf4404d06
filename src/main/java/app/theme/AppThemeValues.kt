package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import unnamed.ThemeShapes
import unnamed.ThemeColors

/**
 * Contains functions to access the current theme values provided at the call site's position in the
 * hierarchy.
 */
object AppThemeValues {
  /**
   * Retrieves the current [Typography] at the call site's position in the hierarchy.
   */
  @get:Composable
  inline val typography: Typography
    /**
     * Typography comes from the TextStyles local that AppTheme provides.
     */
    @ReadOnlyComposable get() = TextStyles.getState().current

  /**
   * Retrieves the current [ThemeColors] at the call site's position in the hierarchy.
   */
  @get:Composable
  inline val colors: ThemeColors
    /**
     * Colors come from ColorsState, holding AppTheme's remembered instance.
     */
    @ReadOnlyComposable get() = ColorsState.getState().current

  /**
   * Retrieves the current shapes ([ThemeShapes]) at the call site's position in the hierarchy.
   */
  @get:Composable
  inline val shapes: ThemeShapes
    /**
     * Shapes come from the ShapesState local.
     */
    @ReadOnlyComposable get() = ShapesState.getState().current

  /**
   * AppTheme(darkTheme, content) for compiled-form callers that pass the composer, changed flags and default mask
   * (bit 0: darkTheme follows the system) themselves.
   */
  fun render(darkTheme: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    AppThemeCall.render(darkTheme, content, composer, changed, defaults)
}

/**
 * The theme values under the name the components use: AppTheme.colors, AppTheme.typography, AppTheme.shapes.
 */
typealias AppTheme = AppThemeValues
