/*
 * Shows a banner in which a colored prefix sentence is followed by a store link, and passes the
 * store page address to the caller when the link part is clicked. The text is an annotated string
 * with two colored spans. The click handler decides what was hit by comparing the character offset
 * with the prefix length, not by reading the annotation. Opening the address is left to
 * onUrlClick.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

@Composable
fun ITunesInstallBanner(
    onUrlClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val prefix = "\u0414\u043b\u044f \u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u043e\u0439 \u0440\u0430\u0431\u043e\u0442\u044b \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u043d\u0430 Windows \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c iTunes - \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u043c\u043e\u0436\u043d\u043e \u0432 "
    val linkText = "Microsoft Store"
    val linkUrl = "https://apps.microsoft.com/detail/9PB2MZ1ZMB1S"
    val prefixColor = AppThemeValues.colors.accentSecondary
    val linkColor = AppThemeValues.colors.accent
    // remember has no keys, so the string and its two colors are built on the first composition
    // and reused on every recomposition.
    val annotatedString = remember {
        buildAnnotatedString {
            withStyle(SpanStyle(color = prefixColor)) {
                append(prefix)
            }
            // The link text is the annotation tag and the address is its value, and pop closes the
            // annotation right after the link span.
            pushStringAnnotation(tag = linkText, annotation = linkUrl)
            withStyle(SpanStyle(color = linkColor)) {
                append(linkText)
            }
            pop()
        }
    }
    // Background and padding are added after the caller's modifier, so the surface color and
    // button shape are drawn within any size the caller sets.
    ClickableText(
        modifier = modifier
            .background(AppThemeValues.colors.surface, AppThemeValues.shapes.button)
            .padding(16.dp),
        text = annotatedString,
        style = AppThemeValues.typography.h4,
        onClick = { offset ->
            // Only clicks on the link text after the prefix open the store page
            if (prefix.length <= offset) {
                // For example, with an 80-character prefix, offset 80 is the first link character
                // and fires the callback, but offset 79 does not.
                onUrlClick(linkUrl)
            }
        }
    )
}
