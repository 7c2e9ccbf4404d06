/*
 * Captures every argument of a drawMfaInput call and replays that call when invoked as a
 * composable body, passing along the composer it receives.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

internal class MfaInputForwarder(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val label: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val keyboardType: Int,
    private val textStyle: VisualTransformation,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags and passes the result through
        // updateChangedFlags, so stored 0b0100 is handed on as the value derived from 0b0101; the
        // default mask goes through unchanged.
        drawMfaInput(
            value,
            onValueChange,
            label,
            modifier,
            enabled,
            keyboardType,
            textStyle,
            leadingIcon,
            trailingIcon,
            composer,
            updateChangedFlags(this.changed or 0b0001),
            default,
        )
    }
}
