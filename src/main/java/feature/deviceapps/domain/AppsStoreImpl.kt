package feature.deviceapps.domain

import feature.config.ConfigLoader
import app.signin.SignInFlow
import kotlin.coroutines.CoroutineContext

/**
 * Every override forwards unchanged to the store built below, which starts from an empty State().
 */
class AppsStoreImpl(
    storeFactory: com.a.a.a.b.g_2,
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
        store.a()
    }

    override fun b(observer: com.a.a.e.b_2<State>): com.a.a.e.a =
        store.b(observer)

    /**
     * This observer's type is Nothing, so it can never receive a value.
     */
    override fun a(observer: com.a.a.e.b_2<Nothing>): com.a.a.e.a =
        store.a(observer)

    override fun a(intent: InstallResult) {
        store.a(intent)
    }
}
