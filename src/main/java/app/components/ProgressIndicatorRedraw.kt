/*
 * Re-runs drawProgressIndicator with the stored modifier and colour when its scope recomposes. The
 * low bit set in changed makes that call keep these values unless the composer reports
 * defaultsInvalid.
 */
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ProgressIndicatorRedraw(

    private val modifier: Modifier,

    private val progressColor: Long,

    private val changed: Int,

    private val defaults: Int

) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {

        drawProgressIndicator(

            modifier,

            progressColor,

            composer,

            updateChangedFlags(changed or 1),

            defaults

        )

    }


}
