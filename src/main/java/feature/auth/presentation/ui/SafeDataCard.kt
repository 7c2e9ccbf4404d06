/*
 * Draws a fixed-width card with an info icon beside a fixed notice about password handling, using
 * colors, shape and typography from AppThemeValues. The default modifier adds a semantics content
 * description. A caller that passes its own modifier replaces it, so that description is lost
 * unless the caller sets one.
 */
package feature.auth.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

@Composable
fun SafeDataCard(
    modifier: Modifier = Modifier.semantics {
        // This description is a shorter form of the visible text, so screen readers get the first
        // sentence only.
        contentDescription = "Мы никуда не передаем и не сохраняем ваш пароль"
    },
) {
    // The 400 dp width is added after the caller's modifier. Zero elevation gives the card no
    // shadow.
    Surface(
        modifier = modifier.width(400.dp),
        shape = AppThemeValues.shapes.medium,
        color = AppThemeValues.colors.surface,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The icon is loaded by resource path and kept at 24 dp.
            Image(
                painter = painterResource("drawable/info_circle.svg"),
                contentDescription = "icon",
                modifier = Modifier.size(24.dp),
            )
            // The text is centered vertically against the 24 dp icon, with 12 dp between them
            // inside 16 dp padding.
            Text(
                text = "Мы никуда не передаем и не сохраняем ваш пароль. Все остается на вашем компьютере",
                modifier = Modifier.align(Alignment.CenterVertically),
                style = AppThemeValues.typography.body,
                color = AppThemeValues.colors.textSecondary,
            )
        }
    }
}
