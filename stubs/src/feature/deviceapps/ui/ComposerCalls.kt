// Facade: the shrunk member names of Compose's Composer (`m`) as this package calls them (a layout node's emission);
// each hands the call on to the real member.
package feature.deviceapps.ui

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.m

internal fun m.a(key: Int) = startReplaceableGroup(key)
internal fun m.a(value: Any?) = updateRememberedValue(value)
internal fun <T> m.a(factory: () -> T) = createNode(factory)
internal fun <V, T> m.a(value: V, block: T.(V) -> Unit) = apply(value, block)
internal fun m.a(): Any? = applier
internal fun m.b(): Boolean = inserting
internal fun m.c(): Boolean = skipping
internal fun m.g() = endReplaceableGroup()
internal fun m.l() = skipToGroupEnd()
internal fun m.m() = startReusableNode()
internal fun m.n() = useNode()
internal fun m.o() = endNode()
internal fun m.q(): Any? = rememberedValue()
internal fun m.r(): CompositionLocalMap = currentCompositionLocalMap
