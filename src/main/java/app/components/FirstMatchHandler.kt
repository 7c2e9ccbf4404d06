package app.components

import androidx.compose.ui.text.a
import androidx.compose.ui.text.d_2

internal class FirstMatchHandler(

    private val textLayout: a,

    private val query: String,

    private val onMatch: (d_2) -> Unit

) : (Int) -> Unit {

    /**
     * Passes index as both the second and third arguments; only the first result, if any, reaches
     * onMatch.
     */
    override fun invoke(index: Int) {
        textLayout.getStringAnnotations(query, index, index).firstOrNull()?.let(onMatch)
    }

}
