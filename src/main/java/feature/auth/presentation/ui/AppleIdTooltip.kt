/*
 * Draws the caption-styled explanation with 10 dp padding. AccountText gives it a content
 * description that matches the visible text word for word, so assistive tools read the same
 * wording that is shown.
 */
package feature.auth.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

internal val AppleIdTooltip: @Composable () -> Unit = {
  Text(
    text = "Учетная запись, которая дает доступ ко всем сервисам Apple",
    modifier = Modifier.semantics(properties = AccountText).padding(10.dp),
    color = AppThemeValues.colors.captionText,
    style = AppThemeValues.typography.caption,
  )
}
