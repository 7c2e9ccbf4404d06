package app.components

import androidx.compose.runtime.aO
import androidx.compose.runtime.m
import androidx.compose.ui.r
import androidx.compose.ui.text.aQ

internal class AppTextButtonRedraw(

    private val text: String,

    private val onClick: () -> Unit,

    private val modifier: r,

    private val textStyle: aQ,

    private val enabled: Boolean,

    private val selected: Boolean,

    private val changed: Int,

    private val changedBits: Int

) : (m, Int) -> Unit {

    /**
     * Re-runs drawTextButton with the resolved values and the original changedBits. Because the
     * low bit of changed is set, defaults are applied again only when restartComposer.d() returns
     * true.
     */
    override fun invoke(composer: m, flags: Int) {

        drawTextButton(

            text,

            onClick,

            modifier,

            textStyle,

            enabled,

            selected,

            composer,

            aO.a(changed or 1),

            changedBits

        )

    }


}
