// Stand-in for the logging library's Ln facade; hands each call on to Napier.
package io.common.logging.core

import io.github.aakira.napier.Napier

object Ln {
    fun info(message: String) = Napier.i(message)

    fun error(message: String, throwable: Throwable) = Napier.e(message, throwable)
}
