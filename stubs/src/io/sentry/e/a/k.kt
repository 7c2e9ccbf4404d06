// Facade: shrunk name for SentryOptions; hands every call on to the real library.
package io.sentry.e.a

import io.sentry.SentryOptions

class k(private val options: SentryOptions) {
    /** dsn */
    fun a(dsn: String) {
        options.dsn = dsn
    }

    /** release */
    fun b(release: String) {
        options.release = release
    }
}
