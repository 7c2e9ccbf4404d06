/*
 * Shows an error message in a fixed-width rounded row with a warning image, using theme error
 * colours. It also passes the message back to the caller through action once, when it first
 * appears. Because the accessibility description is set only in the default modifier, a caller who
 * passes their own modifier replaces it.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

@Composable
fun AppErrorBox(
	message: String,
	action: (String) -> Unit,
	modifier: Modifier = Modifier.semantics { contentDescription = "Отображение ошибки" },
) {
	// Horizontal padding is applied after background, so the coloured shape covers the padding;
	// the 12 dp spacing separates the image from the text.
	Row(
		modifier = modifier
			.width(400.dp)
			.background(
				color = AppThemeValues.colors.errorBackground,
				shape = AppThemeValues.shapes.large,
			)
			.padding(horizontal = 16.dp),
		horizontalArrangement = Arrangement.spacedBy(12.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Hands the message to the caller once, when the box first enters the composition
		LaunchedEffect(Unit) {
			// The key is Unit, so if message changes while the box stays composed, the effect does
			// not run again and the new text is shown but not passed to action.
			action(message)
		}
		Image(
			painter = painterResource("drawable/warning.svg"),
			contentDescription = "Warning",
		)

		// The 18 dp vertical padding on the text, not the row, sets the row's height around the
		// message.
		Text(
			text = message,
			modifier = Modifier.padding(vertical = 18.dp),
			color = AppThemeValues.colors.error,
			style = AppThemeValues.typography.h6
		)
	}
}
