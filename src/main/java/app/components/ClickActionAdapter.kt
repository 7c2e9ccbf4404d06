/*
 * Adapts a plain callback into a keyboard action that ignores its scope.
 */
package app.components

import androidx.compose.foundation.text.KeyboardActionScope

internal class ClickActionAdapter(
    private val onClick: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onClick()
    }
}
