// Facade: the shrunk member names of Compose's Composer (`m`) and ScopeUpdateScope (`bo`) as this package calls them;
// each hands the call on to the real member.
package unnamed

import androidx.compose.runtime.bo
import androidx.compose.runtime.m

internal fun m.a(key: Int) = startReplaceableGroup(key)
internal fun m.a(value: Any?) = updateRememberedValue(value)
internal fun m.b(key: Int): m = startRestartGroup(key)
internal fun m.b(value: Any?): Boolean = changed(value)
internal fun m.c(): Boolean = skipping
internal fun m.c(value: Any?): Boolean = changedInstance(value)
internal fun m.g() = endReplaceableGroup()
internal fun m.k(): bo? = endRestartGroup()
internal fun m.l() = skipToGroupEnd()
internal fun m.q(): Any? = rememberedValue()

internal fun bo.a(block: (m, Int) -> Unit) = updateScope(block)
