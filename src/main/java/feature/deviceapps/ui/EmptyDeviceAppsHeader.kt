/*
 * Shows a device name next to a logout icon in a single clickable row, so a tap on either one
 * calls the leave callback.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues
import app.components.AppCircleIcon

@Composable
fun EmptyDeviceAppsHeader(
    buildUserDeviceName: String,
    onLeaveDeviceClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click handler sits on the whole row, so the 14 dp gap between the name and the icon also
    // responds to taps.
    Row(
        modifier = modifier
            .clickable(onClick = onLeaveDeviceClick),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildUserDeviceName,
            style = AppThemeValues.typography.h2,
            color = AppThemeValues.colors.accent
        )
        // The icon is loaded from a resource path and has no click handler of its own, so it
        // relies on the row's handler.
        AppCircleIcon(
            painterResource("drawable/logout.png")
        )
    }
}
