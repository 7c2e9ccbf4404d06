// Facade: shrunk names in androidx.compose.foundation.shape: `g_2` is RoundedCornerShape, `h_2` builds one.
package androidx.compose.foundation.e

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

typealias g_2 = RoundedCornerShape

object h_2 {
    /** RoundedCornerShape(size) for a raw Dp size. */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
