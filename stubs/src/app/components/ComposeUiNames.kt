// Facade: members that this package calls on shrunk Compose UI names (typealiases of real types): `r.b` is the plain
// Modifier, `a.a(tag, start, end)` is AnnotatedString.getStringAnnotations.
package app.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

internal val Modifier.Companion.b: Modifier get() = Modifier

internal fun AnnotatedString.a(tag: String, start: Int, end: Int): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)
