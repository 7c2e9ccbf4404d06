// Facade: shrunk name for Compose's LineBreak.Companion; gives LineBreak values as raw Ints.
package androidx.compose.ui.text.e

import androidx.compose.ui.rawValue
import androidx.compose.ui.text.style.LineBreak

object g_2 {
    private val paragraph = rawValue(LineBreak.Paragraph) as Int

    /** LineBreak.Paragraph, raw. */
    @JvmStatic
    fun c(): Int = paragraph
}
