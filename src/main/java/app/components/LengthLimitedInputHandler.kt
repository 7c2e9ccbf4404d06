/*
 * Strips all whitespace from incoming text, then stores and forwards it, or raises the error flag
 * if it is still longer than maxLength.
 */
package app.components

import androidx.compose.runtime.MutableState

internal class LengthLimitedInputHandler(
    private val maxLength: Int,
    private val onValueChange: (String) -> Unit,
    private val textState: MutableState<String>,
    private val errorState: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(raw: String) {
        val sanitized = raw.filterNot { it.isWhitespace() }
        // With maxLength 6, input "12 34 567" becomes "1234567" (7 chars) and is rejected, so the
        // text state keeps its previous value.
        if (sanitized.length <= maxLength) {
            textState.value = sanitized
            // A fitting edit ends the error an over-long one raised.
            errorState.value = false
            onValueChange(textState.value)
        } else {
            errorState.value = true
        }
    }
}
