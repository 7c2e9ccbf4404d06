/*
 * Shows an error message styled like the plain error box, but renders it through
 * AppMultiStyledText so that parts of it can be styled and clicked as links. A click passes the
 * clicked item's string to action, which does nothing by default. Unlike the plain box, it does
 * not report the message when it appears.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues
import app.theme.defaultTextStyle as baseTextStyle

@Composable
fun AppErrorBoxWithLinks(
	message: String,
	modifier: Modifier = Modifier,
	action: (String) -> Unit = {},
) {
	// The semantics description, which includes the message, is added after the caller's modifier,
	// so it is kept even when a custom modifier is passed.
	Row(
		modifier = modifier
			.semantics { contentDescription = "Error : $message" }
			.width(400.dp)
			.background(
				color = AppThemeValues.colors.errorBackground,
				shape = AppThemeValues.shapes.large,
			)
			.padding(horizontal = 16.dp),
		horizontalArrangement = Arrangement.spacedBy(12.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Image(
			painter = painterResource("drawable/warning.svg"),
			contentDescription = "Warning",
		)

		// Both styles copy baseTextStyle and differ only in colour: the error colour for plain
		// text and the link colour for link parts.
		AppMultiStyledText(
			message,
			Modifier.padding(vertical = 18.dp),
			textStyle = baseTextStyle.copy(color = AppThemeValues.colors.error),
			linkStyle = baseTextStyle.copy(color = AppThemeValues.colors.link),
			onClick = { action(it.item) },
		)
	}
}
