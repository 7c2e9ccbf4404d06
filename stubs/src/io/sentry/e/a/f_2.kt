// Facade: shrunk name for the Sentry entry point; hands every call on to the real library (sentry-java).
package io.sentry.e.a

import io.sentry.Sentry

object f_2 {
    /** Sentry.captureException */
    fun a(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    /** Sentry.captureMessage */
    fun a(message: String) {
        Sentry.captureMessage(message)
    }

    /** Sentry.init { options -> } (the callers' objects implement the JVM function interface) */
    fun a(configuration: kotlin.jvm.functions.Function1<k, Unit>) {
        Sentry.init { options -> configuration.invoke(k(options)) }
    }

    /** Sentry.configureScope { scope -> } */
    fun b(configuration: kotlin.jvm.functions.Function1<e_2, Unit>) {
        Sentry.configureScope { scope -> configuration.invoke(e_2(scope)) }
    }
}
