// Facade: shrunk names in androidx.compose.ui.unit, in the raw JVM forms the callers use: `f_2` makes a Dp (a Float),
// `h_2` a DpSize (a packed Long).
package androidx.compose.ui.p

import androidx.compose.ui.rawValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object f_2 {
    /** value.dp */
    @JvmStatic
    fun c(value: Float): Float = Dp(value).value
}

object h_2 {
    /** DpSize(width, height) from two raw Dp values. */
    @JvmStatic
    fun b(width: Float, height: Float): Long = rawValue(DpSize(Dp(width), Dp(height))) as Long
}
