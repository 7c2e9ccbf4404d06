/*
 * RowScope preview content that renders the fixed "Повторить" label using the theme's accentText
 * colour and button text style.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppThemeValues

internal val RetryLabelPreview: @Composable RowScope.() -> Unit = {
    Text(
        "Повторить",
        color = AppThemeValues.colors.accentText,
        style = AppThemeValues.typography.button,
    )
}
