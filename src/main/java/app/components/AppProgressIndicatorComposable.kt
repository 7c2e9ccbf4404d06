package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Spinner in the theme's progress colour, as screens call it; drawProgressIndicator draws it
 * (color omitted, so the theme colour is used).
 */
@Composable
fun AppProgressIndicator(modifier: Modifier = Modifier) {
    drawProgressIndicator(modifier, 0L, currentComposer, 0, 2)
}
