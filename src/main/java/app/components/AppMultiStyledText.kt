/*
 * Renders text in which one delimited segment becomes a tagged, clickable link, or the whole text
 * in one style when either delimiter is missing. Delimiter positions and the three text pieces are
 * computed once per text value. The delimiters are dropped from the displayed string. A click
 * offset is mapped back to the tag annotation, and only hits on the link reach onClick.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * Shows [text] in [textStyle]. The part between [startDelimiter] and [endDelimiter] is shown
 * in [linkStyle] and annotated with [tag]; clicking it passes the annotation to [onClick].
 */
@Composable
fun AppMultiStyledText(
    text: String,
    modifier: Modifier = Modifier,
    startDelimiter: String = "{{",
    endDelimiter: String = "}}",
    tag: String = "url",
    textStyle: SpanStyle = SpanStyle(),
    linkStyle: SpanStyle = SpanStyle(),
    onClick: (AnnotatedString.Range<String>) -> Unit = MultiStyledTextNoop
) {
    val startIndex = remember(text) { text.indexOf(startDelimiter) }
    // Index just past the end delimiter, or negative when it is missing
    val endIndex = remember(text) {
        // Searches the whole text, not just after the start delimiter.
        val index = text.indexOf(endDelimiter)
        if (index < 0) index else index + endDelimiter.length
    }
    if (startIndex >= 0 && endIndex >= 0) {
        // For "See {{terms}} now", startIndex is 4 and endIndex is 13, giving link "terms".
        val linkText = remember(text) { text.substringAfter(startDelimiter).substringBefore(endDelimiter) }
        val textBefore = remember(text) { text.take(startIndex) }
        // Keeps the characters after endIndex; in the example, takeLast(17 - 13) gives " now".
        val textAfter = remember(text) { text.takeLast(text.length - endIndex) }
        val annotatedText = buildAnnotatedString {
            withStyle(textStyle) {
                append(textBefore)
            }
            withStyle(linkStyle) {
                // The annotation spans only the link text, and it is closed when withStyle pops
                // its style.
                pushStringAnnotation(tag, linkText)
                append(linkText)
            }
            withStyle(textStyle) {
                append(textAfter)
            }
        }
        Box(modifier) {
            // getStringAnnotations with equal start and end returns only annotations covering that
            // offset. Clicks outside the link find none, and onClick is skipped. The lambda is
            // re-remembered when the text, tag or handler changes.
            ClickableText(
                text = annotatedText,
                modifier = Modifier.testTag(tag),
                onClick = remember(annotatedText, tag, onClick) {
                    { offset: Int ->
                        annotatedText.getStringAnnotations(tag, offset, offset)
                            .firstOrNull()
                            ?.let { onClick(it) }
                    }
                }
            )
        }
    } else {
        val annotatedText = buildAnnotatedString {
            withStyle(textStyle) {
                append(text)
            }
        }
        Box(modifier) {
            // A plain Text carries no annotation and no click handling, so onClick is never called
            // on this path.
            Text(annotatedText)
        }
    }
}
