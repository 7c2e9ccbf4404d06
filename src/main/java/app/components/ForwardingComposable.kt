/*
 * Holds every argument of one showMultiStyledText call, so the recompose scope can repeat it. Each
 * invoke passes the stored values back and ignores the flags it receives. It sets the low bit of
 * changed before updateChangedFlags and leaves changedBits as it was.
 */
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.aE

internal class ForwardingComposable(

    private val text: String,

    private val modifier: Modifier,

    private val label: String,

    private val tag: String,

    private val hint: String,

    private val leadingContent: aE,

    private val trailingContent: aE,

    private val content: (Any?) -> Unit,

    private val changed: Int,

    private val changedBits: Int

) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {

        showMultiStyledText(

            text,

            modifier,

            label,

            tag,

            hint,

            leadingContent,

            trailingContent,

            content,

            composer,

            updateChangedFlags(changed or 1),

            changedBits

        )

    }

}
