/*
 * Finds the string annotations tagged with query at exactly the given index and passes the first
 * one to onMatch; if there is none, nothing happens.
 */
package app.components

import androidx.compose.ui.text.AnnotatedString

internal class FirstMatchHandler(

    private val textLayout: AnnotatedString,

    private val query: String,

    private val onMatch: (AnnotatedString.Range<String>) -> Unit

) : (Int) -> Unit {

    override fun invoke(index: Int) {
        textLayout.getStringAnnotations(query, index, index).firstOrNull()?.let(onMatch)
    }

}
