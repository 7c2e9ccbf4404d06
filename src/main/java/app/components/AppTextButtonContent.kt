package app.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.eg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Draws a progress indicator sized 24f when showProgress is true, and the text otherwise.
 */
internal class AppTextButtonContent(

    private val showProgress: Boolean,

    private val text: String,

    private val textStyle: TextStyle,

    private val dirty: Int

) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(receiver: RowScope, composer: Composer, changed: Int) {

        // 81 = 1 + 16 + 64. The skip branch runs only when (changed and 81) equals 16 and
        // composer.skipping is true.
        if ((changed and 81) != 16 || !composer.skipping) {

            if (isTraceInProgress()) {

                val traceName = "components.AppTextButton.<anonymous> (AppTextButton.kt:32)"

            }

            if (showProgress) {

                composer.startReplaceableGroup(-1919281087)

                // Passing 6 fills the modifier slot with the low bit clear. defaults 2 makes
                // the indicator take the theme colour in place of the 0L passed here.
                drawProgressIndicator(

                    Modifier.size(24.dp),

                    0L,

                    composer,

                    6,

                    2

                )

                composer.endReplaceableGroup()

            } else {

                composer.startReplaceableGroup(-1919281004)

                // (dirty and 14) forwards the text slot. Shifting by 9 moves the style slot
                // from 7168 up into 3670016.
                eg.a(

                    text,

                    null,

                    0L,

                    0L,

                    null,

                    null,

                    null,

                    0L,

                    null,

                    null,

                    0L,

                    0,

                    false,

                    0,

                    0,

                    null,

                    textStyle,

                    composer,

                    dirty and 14,

                    (dirty shl 9) and 3670016,

                    65534

                )

                composer.endReplaceableGroup()

            }

            if (isTraceInProgress()) {

            }

        } else {

            composer.skipToGroupEnd()

        }

    }

}
