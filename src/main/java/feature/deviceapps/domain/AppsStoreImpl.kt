package feature.deviceapps.domain

import feature.config.ConfigLoader
import app.signin.SignInFlow
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlin.coroutines.CoroutineContext

/**
 * Every override forwards unchanged to the store built below, which starts from an empty State().
 */
class AppsStoreImpl(
    storeFactory: StoreFactory,
    workData: DeviceAppsRepository,
    signIn: SignInFlow,
    config: ConfigLoader,
    context: CoroutineContext
) : DeviceAppsStore {

    // Mask 10 keeps the factory's defaults for autoInit and bootstrapper
    private val store = com.a.a.a.b.i_2.a(
        storeFactory,
        DeviceAppsStore::class.simpleName,
        false,
        State(),
        null,
        { AppSyncController(workData, signIn, config, context) },
        AppStateReducer(),
        10,
        null
    )

    override fun a() {
        store.dispose()
    }

    override fun b(observer: Observer<State>): Disposable =
        store.states(observer)

    /**
     * This observer's type is Nothing, so it can never receive a value.
     */
    override fun a(observer: Observer<Nothing>): Disposable =
        store.a(observer)

    override fun a(intent: InstallResult) {
        store.accept(intent)
    }
}
