// Facade: shrunk name for kotlinx-datetime's Clock.System; hands every call on to the real library.
package kotlinx.datetime

object c_2 {
    /** Clock.System.now() */
    fun a(): Instant = Clock.System.now()
}
