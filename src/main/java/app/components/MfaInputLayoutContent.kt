/*
 * Composable body that, when a header is supplied, wraps it in a tooltip area whose popup is the
 * surface built by MfaInputSurfaceContent around the given content. It skips its work when the
 * composer reports nothing changed, and it emits nothing when the header is null.
 */
package app.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.TooltipArea
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import java.awt.Cursor

@OptIn(ExperimentalFoundationApi::class)
internal class MfaInputLayoutContent(
    private val header: @Composable (() -> Unit)?,
    private val content: (@Composable () -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The mask keeps bits 0, 1 and 3: changed 0b0010 with a skipping composer skips, while
        // 0b0011, with bit 0 set, masks to 0b0011 and always draws.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (header != null) {
                composer.runComposable(changed) { TooltipArea(
                    tooltip = composableLambda(
                        composer,
                        700605799,
                        true,
                        MfaInputSurfaceContent(content),
                    ) as @Composable () -> Unit,
                    modifier = Modifier
                        .clip(CircleShape)
                        .pointerHoverIcon(PointerIcon(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR))),
                    content = header,
                ) }
            }
        }
    }
}
