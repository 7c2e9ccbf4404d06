/*
 * Renders a centered placeholder that stacks a 200dp icon, a title and a subtitle in one column.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

/**
 * The caller's modifier sizes and places only the outer column; the children use fresh modifiers.
 */
@Composable
fun EmptyState(
  title: String,
  subtitle: String,
  icon: Painter,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Every icon gets the same fixed accessibility label, whatever painter is passed.
    Image(
      painter = icon,
      contentDescription = "icon",
      modifier = Modifier.size(200.dp),
    )
    // The title sits 34dp below the icon and is text-centered, so wrapped lines stay centered
    // under it.
    Text(
      text = title,
      modifier = Modifier.padding(top = 34.dp),
      style = AppThemeValues.typography.title,
      color = AppThemeValues.colors.primaryText,
      textAlign = TextAlign.Center,
    )
    // The subtitle follows 8dp below the title, drawn in the secondary text color.
    Text(
      text = subtitle,
      modifier = Modifier.padding(top = 8.dp),
      style = AppThemeValues.typography.subtitle,
      color = AppThemeValues.colors.secondaryText,
      textAlign = TextAlign.Center,
    )
  }
}
