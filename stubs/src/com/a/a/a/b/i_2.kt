// Facade: shrunk name for MVIKotlin's StoreFactory.create with its default arguments; hands the call on to the real library.
package com.a.a.a.b

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

object i_2 {
    /**
     * StoreFactory.create; a set bit in mask keeps the default of that parameter:
     * 1 name (null), 2 autoInit (true), 8 bootstrapper (null).
     */
    @Suppress("UNUSED_PARAMETER")
    fun <Intent : Any, Action : Any, Message : Any, State : Any, Label : Any> a(
        factory: StoreFactory,
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootstrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
        mask: Int,
        marker: Any?,
    ): Store<Intent, State, Label> =
        factory.create(
            name = if (mask and 1 != 0) null else name,
            autoInit = if (mask and 2 != 0) true else autoInit,
            initialState = initialState,
            bootstrapper = if (mask and 8 != 0) null else bootstrapper,
            executorFactory = executorFactory,
            reducer = reducer,
        )
}
