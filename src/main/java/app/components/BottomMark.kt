/*
 * Shows a fixed caption line at the bottom of a screen, centered in a row. Clicking the text
 * copies DeviceInfo.getUniqueId() to the system clipboard.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.util.DeviceInfo
import app.theme.AppTheme

@Composable
fun BottomMark(modifier: Modifier = Modifier) {
    // CompositionLocal.current can only be read during composition, so the manager is captured
    // here for use in the non-composable click lambda.
    val clipboardManager = LocalClipboardManager.current
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
        modifier = modifier,
    ) {
        // The padding comes before clickable, so the 24 dp vertical margin is outside the
        // clickable area.
        Text(
            text = "Acme Finance, 2024, v. 1.2.8",
            color = AppTheme.colors.secondary,
            style = AppTheme.typography.caption,
            modifier = Modifier
                .padding(vertical = 24.dp)
                .clickable {
                    // Copies the device id to the clipboard
                    clipboardManager.setText(AnnotatedString(DeviceInfo.getUniqueId()))
                }
        )
    }
}
