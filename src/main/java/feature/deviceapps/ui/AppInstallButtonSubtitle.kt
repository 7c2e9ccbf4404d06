/*
 * Shows an install status label as body2 text in fixed white, placed inside a row as the button's
 * subtitle.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppThemeValues
import feature.deviceapps.domain.status.InstallStatus

@Composable
internal fun RowScope.AppInstallButtonSubtitle(
    status: InstallStatus
) {
    // The text is the status's own label, so each status controls what is shown.
    Text(
        text = status.label,
        style = AppThemeValues.typography.body2,
        color = Color.White
    )
}
