// Facade: shrunk names in androidx.compose.ui.semantics: `O` is SemanticsPropertyReceiver, `L` sets contentDescription,
// `s` is Modifier.semantics with its default mask.
package androidx.compose.ui.n

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

typealias O = SemanticsPropertyReceiver

object L {
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}

object s {
    /** Bit 1 of [defaults] leaves mergeDescendants at its default, false. */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit, defaults: Int): Modifier =
        modifier.semantics((defaults and 1) == 0 && mergeDescendants, properties)
}
