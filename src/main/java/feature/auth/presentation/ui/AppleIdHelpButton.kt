/*
 * Draws a text button with the help question as its label, an empty click action and the button
 * typography from the theme.
 */
package feature.auth.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.components.drawTextButton
import app.theme.AppThemeValues

internal val AppleIdHelpButton: @Composable () -> Unit = {
  drawTextButton(
    "Что такое Apple ID?",
    {},
    Modifier.semantics(properties = AppleIdText).padding(
      end = 12.5.dp,
    ),
    AppThemeValues.typography.textButton,
    true,
    false,
    currentComposer,
    0,
    0,
  )
}
