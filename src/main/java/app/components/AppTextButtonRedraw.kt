package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class AppTextButtonRedraw(

    private val text: String,

    private val onClick: () -> Unit,

    private val modifier: Modifier,

    private val textStyle: TextStyle,

    private val enabled: Boolean,

    private val selected: Boolean,

    private val changed: Int,

    private val defaults: Int

) : (Composer, Int) -> Unit {

    /**
     * Re-runs drawTextButton with the resolved values and the original defaults. Because the
     * low bit of changed is set, defaults are applied again only when restartComposer.defaultsInvalid is
     * true.
     */
    override fun invoke(composer: Composer, flags: Int) {

        drawTextButton(

            text,

            onClick,

            modifier,

            textStyle,

            enabled,

            selected,

            composer,

            updateChangedFlags(changed or 1),

            defaults

        )

    }


}
