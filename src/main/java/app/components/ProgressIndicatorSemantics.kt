/*
 * Sets the content description to the fixed text "Progress indicator" in the semantics of the
 * drawn indicator.
 */
package app.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object ProgressIndicatorSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {

        properties.contentDescription = "Progress indicator"

    }

}
