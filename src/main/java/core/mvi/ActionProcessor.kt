package core.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Store executor that handles each intent in its own coroutine on [context]. Messages go to the
 * store's reducer, events are published as the store's labels.
 */
abstract class ActionProcessor<Intent : Any, State : Any>(
    context: CoroutineContext,
) : CoroutineExecutor<Intent, Nothing, State, Any, Any>(context) {

    /**
     * [stateProvider] always returns the store's current state.
     */
    abstract suspend fun handleAction(state: Intent, stateProvider: () -> State)

    override fun executeIntent(intent: Intent) {
        scope.launch { handleAction(intent) { state() } }
    }

    protected fun emitState(message: Any) {
        dispatch(message)
    }

    protected fun emitStates(vararg messages: Any) {
        messages.forEach { dispatch(it) }
    }

    protected fun sendEvent(label: Any) {
        publish(label)
    }
}
