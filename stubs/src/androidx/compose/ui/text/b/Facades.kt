// Facade: shrunk names in androidx.compose.ui.text.input: `M` is VisualTransformation, `N` gives its None value, and `m`
// gives ImeAction values as raw Ints.
package androidx.compose.ui.text.b

import androidx.compose.ui.rawValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation

typealias M = VisualTransformation

object N {
    /** VisualTransformation.None */
    @JvmStatic
    fun a(): VisualTransformation = VisualTransformation.None
}

object m {
    private val done = rawValue(ImeAction.Done) as Int

    /** ImeAction.Done, raw. */
    @JvmStatic
    fun i(): Int = done
}
