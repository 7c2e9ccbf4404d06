/*
 * Shows an install status label as body2 text in the theme's accent subtitle color, inside a row.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppThemeValues
import feature.deviceapps.domain.status.InstallStatus

@Composable
internal fun RowScope.AppInstallButtonTitle(
    status: InstallStatus
) {
    // This reads the same label as the subtitle composable and differs from it only in color.
    Text(
        text = status.label,
        style = AppThemeValues.typography.body2,
        color = AppThemeValues.colors.accentSubtitle
    )
}
