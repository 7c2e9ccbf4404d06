/*
 * Forwards login-screen analytics to sink.core, launching each call as its own coroutine so
 * callers never wait on the sink.
 */
package feature.auth.login.analytics

import feature.auth.login.UiState
import feature.events.FeatureComponents
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsTracker(private val sink: FeatureComponents, context: CoroutineContext) {

    private val scope = CoroutineScope(context)

    fun trackShown() {
        scope.launch {
            sink.core.authShown()
        }
    }

    fun trackButtonTap() {
        scope.launch {
            sink.core.authButtonTap()
        }
    }

    /**
     * Null mfa and failureType are sent as empty strings, and the third argument is always empty.
     */
    fun trackErrorShown(state: UiState, message: String) {
        scope.launch {
            sink.core.authErrorShown(
                state.mfa ?: "",
                state.failureType ?: "",
                "",
                message,
            )
        }
    }
}
