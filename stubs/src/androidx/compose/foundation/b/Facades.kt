// Facade: shrunk names in androidx.compose.foundation.layout: `bh`, `bs` and `j` are the real scope/arrangement types,
// the objects hand padding, size and spacing calls on to the real library (sizes arrive as raw Dp Floats).
package androidx.compose.foundation.b

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

typealias bh = PaddingValues

typealias bs = RowScope

typealias j = Arrangement.Horizontal

object ba {
    /** modifier.padding(all) */
    @JvmStatic
    fun a(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}

object bv {
    /** modifier.width(width) */
    @JvmStatic
    fun a(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** modifier.fillMaxWidth(fraction); bit 1 of [defaults] leaves the fraction at 1. */
    @JvmStatic
    fun a(modifier: Modifier, fraction: Float, defaults: Int): Modifier =
        modifier.fillMaxWidth(if ((defaults and 1) != 0) 1f else fraction)

    /** modifier.size(size) */
    @JvmStatic
    fun c(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}

object f_2 {
    /** Arrangement.spacedBy(space) */
    @JvmStatic
    fun a(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
