// Facade: shrunk MVIKotlin Store member as AppsStoreImpl calls it on the built store; hands the call on to the real library.
package feature.deviceapps.domain

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Store

/** Store.labels(observer) */
@Suppress("UNCHECKED_CAST")
internal fun <L : Any> Store<*, *, L>.a(observer: Observer<Nothing>): Disposable = labels(observer as Observer<L>)
