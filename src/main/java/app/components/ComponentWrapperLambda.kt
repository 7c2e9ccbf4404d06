/*
 * Stores the text, modifier and callback for AppErrorBoxWithLinks and replays that call when
 * invoked with a Composer and an Int.
 */
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ComponentWrapperLambda(
    private val text: String,
    private val modifier: Modifier,
    private val onValueChange: (String) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // The incoming intValue is ignored; the stored changed flags, with the lowest bit set, go
        // through updateChangedFlags instead.
        composer.runComposable(updateChangedFlags(changed or 1)) { AppErrorBoxWithLinks(text, modifier, onValueChange) }
    }
}
