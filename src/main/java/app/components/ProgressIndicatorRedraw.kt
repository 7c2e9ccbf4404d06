package app.components

import androidx.compose.runtime.aO
import androidx.compose.runtime.m
import androidx.compose.ui.r

internal class ProgressIndicatorRedraw(

    private val modifier: r,

    private val progressColor: Long,

    private val changed: Int,

    private val changedBits: Int

) : (m, Int) -> Unit {

    /**
     * Re-runs drawProgressIndicator with the stored values and the low bit of changed set. The
     * flags argument is ignored.
     */
    override fun invoke(composer: m, flags: Int) {

        drawProgressIndicator(

            modifier,

            progressColor,

            composer,

            aO.a(changed or 1),

            changedBits

        )

    }


}
