/*
 * Supplies RowScope content that draws the fixed text "Повторить", styled with the theme's button
 * typography and coloured accentText.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppThemeValues

internal val RetryTextPreview: @Composable RowScope.() -> Unit = {
    Text(
        "Повторить",
        color = AppThemeValues.colors.accentText,
        style = AppThemeValues.typography.button,
    )
}
