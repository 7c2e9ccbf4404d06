/*
 * Wraps an MVIKotlin store built by the given StoreFactory, and each member it overrides forwards
 * to that store. The store starts from an empty State, uses AppSyncController as its executor and
 * AppStateReducer as its reducer. The executor is built from the repository, sign-in flow, config
 * and coroutine context. InstallResult intents go into the store, and State updates and
 * InstallRequest labels come back through observers.
 */
package feature.deviceapps.domain

import feature.config.ConfigLoader
import app.signin.SignInFlow
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlin.coroutines.CoroutineContext

class AppsStoreImpl(
    storeFactory: StoreFactory,
    workData: DeviceAppsRepository,
    signIn: SignInFlow,
    config: ConfigLoader,
    context: CoroutineContext
) : DeviceAppsStore {

    // Starts at once (autoInit), with no bootstrapper
    private val store = storeFactory.create(
        DeviceAppsStore::class.simpleName,
        true,
        State(),
        null,
        { AppSyncController(workData, signIn, config, context) },
        AppStateReducer(),
    )

    override fun dispose() {
        store.dispose()
    }

    override fun states(observer: Observer<State>): Disposable =
        store.states(observer)

    /**
     * The built store types its labels as Any; the ones it publishes are InstallRequests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun labels(observer: Observer<InstallRequest>): Disposable =
        store.labels(observer as Observer<Any>)

    /**
     * The store hands each intent to its executor.
     */
    override fun accept(intent: InstallResult) {
        store.accept(intent)
    }

    override fun init() {
        store.init()
    }

    override val state: State
        get() = store.state

    override val isDisposed: Boolean
        get() = store.isDisposed
}
