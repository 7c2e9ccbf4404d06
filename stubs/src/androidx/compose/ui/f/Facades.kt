// Facade: shrunk names in androidx.compose.ui.graphics: `aD` gives StrokeCap values as the raw JVM
// numbers the callers pass on.
package androidx.compose.ui.f

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.rawValue

object aD {
    private val round = rawValue(StrokeCap.Round) as Int

    /** StrokeCap.Round, raw. */
    @JvmStatic
    fun b(): Int = round
}
