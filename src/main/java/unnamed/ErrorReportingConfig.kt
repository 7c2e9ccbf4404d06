/*
 * Fills in the Sentry DSN and the release string sent with every error report.
 */
package unnamed

import io.sentry.SentryOptions

internal object ErrorReportingConfig : Function1<SentryOptions, Unit> {
    override fun invoke(options: SentryOptions) {
        options.dsn = "https://public-key@sentry.example/1"
        options.release = "1.2.8"
    }
}
