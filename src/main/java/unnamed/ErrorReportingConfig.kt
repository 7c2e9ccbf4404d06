package unnamed

import io.sentry.SentryOptions

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Same release string that handleUncaughtException passes to the error dialog.
 */
internal object ErrorReportingConfig : Function1<SentryOptions, Unit> {
    override fun invoke(options: SentryOptions) {
        options.dsn = "https://public-key@sentry.example/1"
        options.release = "1.2.8"
    }
}
