// Facade: shrunk names in androidx.compose.ui.text.input: `m` gives ImeAction values as raw Ints.
package androidx.compose.ui.text.b

import androidx.compose.ui.rawValue
import androidx.compose.ui.text.input.ImeAction

object m {
    private val done = rawValue(ImeAction.Done) as Int

    /** ImeAction.Done, raw. */
    @JvmStatic
    fun i(): Int = done
}
