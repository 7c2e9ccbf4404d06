package unnamed

import app.signin.SignInFlow
import feature.events.EventSender

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Used by the shutdown hook; each lazy delegate delays its Koin lookup until first used inside the
 * coroutine.
 */
internal object AppStartCoroutine {
    // Starts the sign-in flow's final call alongside, then flushes the session events on the given context.
    fun create(context: CoroutineContext): suspend CoroutineScope.() -> Unit = {
        val signInFlow: SignInFlow by lazy(SignInFlowProvider)
        launch { signInFlow.finish() }
        val eventSender: EventSender by lazy(EventSenderProvider)
        withContext(context) { eventSender.flush() }
    }
}
