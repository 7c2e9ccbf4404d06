/*
 * Shows caller content as a rounded card in a dialog window. Back presses and outside taps only
 * call onDismiss; the dialog stays until the caller stops composing it.
 */
package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Small dialog that shows [content] inside a rounded card.
 */
@Composable
fun AppMinDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        // Padding is chained after the caller's modifier, so the caller's size modifiers measure
        // the card including this 16dp inset.
        Card(
            modifier = modifier.padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            content = content
        )
    }
}
