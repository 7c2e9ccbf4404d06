/*
 * Supplies a RowScope composable that renders the fixed title "Acme Assist" in the theme's title
 * style, with an 8 dp inset on each horizontal side.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

internal val InstallStepsBannerTitlePreview: @Composable RowScope.() -> Unit = {
    Text(
        "Acme Assist",
        Modifier.padding(horizontal = 8.dp),
        style = AppThemeValues.typography.title,
    )
}
