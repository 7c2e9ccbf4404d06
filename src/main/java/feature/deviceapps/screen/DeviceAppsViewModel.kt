/*
 * Connects the install store and the install manager to the screen. Most user actions first hand
 * the manager a snapshot of the current UI state, then dispatch a store action. Store states are
 * mapped into UI state, and store labels are forwarded as events. updateAppState must run before
 * retryLoad, because retryLoad reads the params that updateAppState stores.
 */
package feature.deviceapps.screen

import core.state.BaseStateModel
import feature.deviceapps.data.service.DeviceUdid
import feature.deviceapps.domain.DeviceAppsStore
import feature.deviceapps.domain.InitAction
import feature.deviceapps.domain.InstallRequest
import feature.deviceapps.domain.collect
import feature.deviceapps.domain.dispatch
import feature.deviceapps.domain.InstallAppAction
import feature.deviceapps.domain.LogoutEvent
import feature.deviceapps.domain.RetryLoadApps
import feature.deviceapps.domain.SelectDevice
import feature.deviceapps.install.InstallManager
import feature.deviceapps.mapping.DeviceMapper
import feature.deviceapps.screen.model.AppHolder
import feature.deviceapps.model.DeviceAppsUiState
import kotlinx.collections.immutable.ImmutableList
import app.navigation.DeviceParams
import kotlin.coroutines.CoroutineContext

class DeviceAppsViewModel(
    val store: DeviceAppsStore,
    private val interactor: InstallManager,
    mapper: DeviceMapper,
    context: CoroutineContext,
) : BaseStateModel<DeviceAppsUiState, InstallRequest>(DeviceAppsUiState(), context) {
    /**
     * Assigned only in updateAppState, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedApp: DeviceParams

    init {
        launch {
            // Mirrors store states into the UI state and forwards store labels as one-off events
            store.collect(
                onState = { storeState -> setState(mapper.map(storeState)) },
                onLabel = { label -> sendEvent(label) },
            )
        }
        // Runs once, at construction, after the store collection has been launched, and hands the
        // same state flow to each of the manager's three hookups.
        interactor.collectStates(state)
        interactor.collectLabels(state)
        interactor.collectRetries(state)
    }

    // The store binding's way in (StateBinding).
    internal fun state(newState: DeviceAppsUiState) = setState(newState)

    /**
     * Counterpart of state for one-off requests, which are sent through sendEvent.
     */
    internal fun label(request: InstallRequest) = sendEvent(request)

    fun updateAppState(selected: DeviceParams) {
        selectedApp = selected

        store.dispatch(
            InitAction(
                appleId = selected.email,
                firstName = selected.firstName,
                lastName = selected.lastName,
                passwordToken = selected.passwordToken,
                directoryServiceId = selected.directoryServiceId,
            )
        )
    }

    fun logout() {
        // Reads the state snapshot before LogoutEvent is dispatched.
        interactor.install(state.value)
        store.dispatch(LogoutEvent)
    }

    fun selectDevice(udid: DeviceUdid) {
        store.dispatch(SelectDevice(udid))
    }

    fun installApp(appId: String) {
        interactor.tapInstall(state.value, appId)
        store.dispatch(InstallAppAction(appId))
    }

    /**
     * Follows the same order as installApp: the manager gets the current snapshot, then
     * InstallAppAction is dispatched for the same id.
     */
    fun retryInstall(appId: String) {
        interactor.retryInstall(state.value, appId)
        store.dispatch(InstallAppAction(appId))
    }

    fun retryLoad(apps: ImmutableList<AppHolder>?) {
        // A null list dispatches nothing. Otherwise each AppHolder is unwrapped to its app, so two
        // holders give a two-entry RetryLoadApps for the selected directoryServiceId.
        apps?.let {
            store.dispatch(
                RetryLoadApps(
                    directoryServiceId = selectedApp.directoryServiceId,
                    apps = apps.map { it.app },
                )
            )
        }
    }
}
