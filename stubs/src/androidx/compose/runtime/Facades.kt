// Facade: Compose's updateChangedFlags under its real name; the library keeps it internal to Kotlin, so the call goes
// through aO.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = aO.a(flags)
