package app.components

import androidx.compose.ui.n.L
import androidx.compose.ui.n.O

internal object ProgressIndicatorSemantics : (O) -> Unit {

    override fun invoke(properties: O) {

        // Every properties object gets the same fixed text, "Progress indicator".
        L.a(properties, "Progress indicator")

    }

}
