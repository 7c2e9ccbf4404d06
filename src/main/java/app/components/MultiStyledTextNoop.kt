package app.components

import androidx.compose.ui.text.AnnotatedString

/**
 * Default click handler of [AppMultiStyledText]; ignores the clicked annotation.
 */
object MultiStyledTextNoop : (AnnotatedString.Range<String>) -> Unit {

    /**
     * One shared instance keeps the onClick key of remember stable across recompositions.
     */
    override fun invoke(range: AnnotatedString.Range<String>) {
    }
}
