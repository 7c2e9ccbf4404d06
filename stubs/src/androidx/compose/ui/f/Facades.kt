// Facade: shrunk names in androidx.compose.ui.graphics: `n` gives Color values and `aD` StrokeCap values,
// both as the raw JVM numbers the callers pass on.
package androidx.compose.ui.f

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.rawValue

object n {
    /** Color.Transparent, packed. */
    @JvmStatic
    fun f(): Long = Color.Transparent.value.toLong()
}

object aD {
    private val round = rawValue(StrokeCap.Round) as Int

    /** StrokeCap.Round, raw. */
    @JvmStatic
    fun b(): Int = round
}
