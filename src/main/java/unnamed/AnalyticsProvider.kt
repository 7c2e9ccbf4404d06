package unnamed

import app.signin.SignInFlow

/**
 * Supplies SignInFlow as a lazy initializer in AppStartCoroutine.
 */
object AnalyticsProvider : Function0<SignInFlow> {
    override fun invoke(): SignInFlow {
        return androidx.compose.foundation.f.b.K.a(org.koin.core.a.a.a.a(), SignInFlow::class)
    }
}
