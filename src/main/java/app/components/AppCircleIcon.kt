/*
 * Draws an icon as a 24 dp image centred on a 40 dp circle filled with a tint colour, which
 * defaults to the theme's primary colour. The caller's modifier is applied first, so it wraps the
 * fixed size.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

@Composable
fun AppCircleIcon(
    icon: Painter,
    modifier: Modifier = Modifier,
    tint: Color = AppThemeValues.colors.primary,
) {
    // Clipping to CircleShape before background makes the tint fill only the circle; the 24 dp
    // image centred in 40 dp leaves an 8 dp ring on each side, since (40 - 24) / 2 = 8.
    Box(
        modifier = modifier.size(40.dp).clip(CircleShape).background(tint),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = icon,
            contentDescription = "icon",
            modifier = Modifier.size(24.dp),
        )
    }
}
