package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] on this composer with the given changed flags, the way compiled code invokes a composable lambda.
 * The compiled-form classes get the composer as a plain argument; through this they call source-level composables.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.runComposable(changed: Int, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, changed)

/** The compiled form of [AppMultiStyledText], as [ForwardingComposable] runs it again; the default mask is not needed here. */
internal fun showMultiStyledText(
    text: String, modifier: androidx.compose.ui.Modifier, startDelimiter: String, endDelimiter: String, tag: String,
    textStyle: androidx.compose.ui.text.aE, linkStyle: androidx.compose.ui.text.aE, onClick: (Any?) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = composer.runComposable(changed) {
    AppMultiStyledText(text, modifier, startDelimiter, endDelimiter, tag, textStyle.spanStyle, linkStyle.spanStyle, onClick)
}
