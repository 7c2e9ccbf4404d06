// Facade: shrunk names in androidx.compose.ui.unit, in the raw JVM form the callers use: `h_2` makes a DpSize
// (a packed Long).
package androidx.compose.ui.p

import androidx.compose.ui.rawValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object h_2 {
    /** DpSize(width, height) from two raw Dp values. */
    @JvmStatic
    fun b(width: Float, height: Float): Long = rawValue(DpSize(Dp(width), Dp(height))) as Long
}
