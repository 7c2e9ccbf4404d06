package feature.deviceapps.data.service

import io.sentry.e.a.f_2

internal class RethrowFailure {
    suspend operator fun invoke(cause: Throwable): Nothing {
        // Passes `cause` to f_2.a, then rethrows it unchanged so handlers further up still see it.
        f_2.a(cause)
        throw cause
    }
}
