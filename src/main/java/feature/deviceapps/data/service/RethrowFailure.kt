package feature.deviceapps.data.service

import io.sentry.Sentry

internal class RethrowFailure {
    suspend operator fun invoke(cause: Throwable): Nothing {
        // Passes `cause` to Sentry.captureException, then rethrows it unchanged so handlers further up still see it.
        Sentry.captureException(cause)
        throw cause
    }
}
