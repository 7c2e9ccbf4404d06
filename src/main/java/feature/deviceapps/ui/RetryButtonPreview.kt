/*
 * Supplies a RowScope composable that shows the fixed text "Повторить" in the theme's button
 * typography and accentText colour.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppThemeValues

internal val RetryButtonPreview: @Composable RowScope.() -> Unit = {
    Text(
        "Повторить",
        color = AppThemeValues.colors.accentText,
        style = AppThemeValues.typography.button,
    )
}
