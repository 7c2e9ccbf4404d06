// Facade: the shrunk member names of Compose's Composer (`m`), its state types (`ax`, `bT`) and ScopeUpdateScope (`bo`)
// as this package calls them; each hands the call on to the real member.
package app.components

import androidx.compose.runtime.ax
import androidx.compose.runtime.bT
import androidx.compose.runtime.bo
import androidx.compose.runtime.m

internal fun m.a(key: Int) = startReplaceableGroup(key)
internal fun m.a(value: Any?) = updateRememberedValue(value)
internal fun m.a(value: Long): Boolean = changed(value)
internal fun m.b(key: Int): m = startRestartGroup(key)
internal fun m.b(value: Any?): Boolean = changed(value)
internal fun m.b(value: Boolean): Boolean = changed(value)
internal fun m.c(): Boolean = skipping
internal fun m.c(value: Int): Boolean = changed(value)
internal fun m.c(value: Any?): Boolean = changedInstance(value)
internal fun m.d(): Boolean = defaultsInvalid
internal fun m.g() = endReplaceableGroup()
internal fun m.i() = startDefaults()
internal fun m.j() = endDefaults()
internal fun m.k(): bo? = endRestartGroup()
internal fun m.l() = skipToGroupEnd()
internal fun m.q(): Any? = rememberedValue()

internal fun bo.a(block: (m, Int) -> Unit) = updateScope(block)
internal fun ax.a(value: Any?) { this.value = value }
internal fun bT.b(): Any? = value
