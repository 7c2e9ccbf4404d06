/*
 * Base for models that keep the current state in a StateFlow and one-off events in a buffered
 * Channel, both driven by a scope built from the given context. Subclasses replace state
 * synchronously and send events through a launched coroutine. setState and sendEvent only forward
 * to emitState and sendAsync.
 */
package core.state

import com.arkivanov.mvikotlin.extensions.coroutines.bind
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseStateModel<S, E>(
    initialState: S,
    context: CoroutineContext
) {
    private val scope = CoroutineScope(context)

    private val _state = MutableStateFlow(initialState)
    private val _events = Channel<E>(Channel.BUFFERED)

    val state: StateFlow<S> get() = _state.asStateFlow()
    /**
     * receiveAsFlow drains one shared channel, so each event reaches only one collector, whereas
     * every collector of state sees it.
     */
    val events: Flow<E> get() = _events.receiveAsFlow()

    protected fun emitState(newState: S) {
        _state.value = newState
    }

    protected fun sendAsync(effect: E) {
        scope.launch {
            _events.send(effect)
        }
    }

    protected fun launch(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)

    protected fun setState(newState: S) = emitState(newState)

    protected fun sendEvent(effect: E) = sendAsync(effect)

    fun bindAndStart(
        context: CoroutineContext = Dispatchers.Main.immediate,
        onState: (S) -> Unit
    ) {
        bind(context) { state bindTo { s -> onState(s) } }.start()
    }

}
