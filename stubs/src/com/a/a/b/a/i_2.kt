// Facade: shrunk name for MVIKotlin's coroutine bind(mainContext, builder); hands the call on to the real library.
package com.a.a.b.a

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import kotlin.coroutines.CoroutineContext

object i_2 {
    /** bind(mainContext, builder); the builder is handed the BindingsBuilder as it is. */
    @Suppress("UNCHECKED_CAST")
    fun <B> a(mainContext: CoroutineContext, builder: (B) -> Unit): Binder =
        bind(mainContext) { (builder as (BindingsBuilder) -> Unit)(this) }
}
