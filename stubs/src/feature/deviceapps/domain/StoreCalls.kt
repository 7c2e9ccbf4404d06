// Facade: shrunk MVIKotlin Store members as AppsStoreImpl calls them on the built store; hands every call on to the real library.
package feature.deviceapps.domain

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Store

/** Store.dispose() */
internal fun Store<*, *, *>.a() = dispose()

/** Store.states(observer) */
internal fun <S : Any> Store<*, S, *>.b(observer: Observer<S>): Disposable = states(observer)

/** Store.labels(observer) */
@Suppress("UNCHECKED_CAST")
internal fun <L : Any> Store<*, *, L>.a(observer: Observer<Nothing>): Disposable = labels(observer as Observer<L>)

/** Store.accept(intent) */
internal fun <I : Any> Store<I, *, *>.a(intent: I) = accept(intent)
