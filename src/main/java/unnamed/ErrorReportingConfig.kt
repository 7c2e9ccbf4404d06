package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Same release string that handleUncaughtException passes to the error dialog.
 */
internal object ErrorReportingConfig : Function1<io.sentry.e.a.k, Unit> {
    override fun invoke(options: io.sentry.e.a.k) {
        options.a("https://public-key@sentry.example/1")
        options.b("1.2.8")
    }
}
