// Facade: shrunk name for Napier (logging); hands every call on to the real library.
package io.a.a.a

import io.github.aakira.napier.Antilog
import io.github.aakira.napier.Napier

object f_2 {
    /** Napier.d(message) */
    fun a(message: String) {
        Napier.d(message)
    }

    /** Napier.base(antilog) */
    fun a(antilog: Antilog) {
        Napier.base(antilog)
    }
}
