/*
 * Watches device-app UI state flows and sends tap events through api.network, with each job
 * launched on one scope built from the given context. tapInstall registers an app id in the shared
 * RetryTracker and then sends the tap event. collectStates adds one retry for each listed app in a
 * retry status. The tracker ignores ids that were never registered, so retries count only for apps
 * tapped first. The companion exposes api and tracker as static accessors.
 */
package feature.deviceapps.install

import feature.deviceapps.domain.InstallRequest
import feature.deviceapps.domain.status.RetryStatus
import feature.deviceapps.model.DeviceAppsUiState
import feature.events.FeatureComponents
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class InstallManager(
    internal val api: FeatureComponents,
    context: CoroutineContext,
    internal val tracker: RetryTracker,
) {
    /**
     * Every method launches on this scope, so each collector runs until its flow ends or the
     * context's job is cancelled.
     */
    private val scope = CoroutineScope(context)

    fun collectStates(
        flow: Flow<DeviceAppsUiState>,
    ) {
        scope.launch {
            // Only states that list apps; passes on the apps with a retry status
            flow.drop(1)
                .filter { !it.isNoApps && it.apps != null }
                .mapNotNull { state -> state.apps?.filter { it.status is RetryStatus } }
                .collect { apps ->
                    for (app in apps) {
                        // Each emitted state adds one per app, so an app that stays in a retry
                        // status over three later states ends with retries 3.
                        tracker.incrementRetries(app.app.appId)
                    }
                }
        }
    }

    // main.shown on every change of the app count after the first state.
    fun collectLabels(flow: Flow<DeviceAppsUiState>) {
        scope.launch { CollectAppsLambda(flow, this@InstallManager)(this) }
    }

    // app.download.shown when a tapped app reaches the installed status.
    fun collectRetries(flow: Flow<DeviceAppsUiState>) {
        scope.launch { CollectFilteredAppsLambda(flow, this@InstallManager)(this) }
    }

    fun install(
        state: DeviceAppsUiState,
    ) {
        // goOut.tap with the selected device.
        scope.launch { GooutTapLambda(this@InstallManager, state)(this) }
    }

    fun tapInstall(
        state: DeviceAppsUiState,
        applicationId: String,
    ) {
        scope.launch {
            // Registering before the network call lets collectStates count retries for this id
            // from the next state on.
            tracker.register(applicationId)
            // The device fields are null when no device is selected. osType is null when apps is
            // null or has no app with this id.
            api.network.mainAppTap(
                osVersion = state.selectedDevice?.osVersion,
                deviceFamily = state.selectedDevice?.deviceFamily?.name,
                deviceId = state.selectedDevice?.deviceId,
                deviceName = state.selectedDevice?.deviceModel,
                deviceHardwareId = null,
                lpid = null,
                osType = state.apps
                    ?.find { it.app.appId == applicationId }?.app?.storeName,
            )
        }
    }

    fun retryInstall(
        state: DeviceAppsUiState,
        applicationId: String,
    ) {
        scope.launch {
            // The retry count goes up before the repeat-install event is sent.
            RepeatInstallLambda(state, this@InstallManager, applicationId)(this)
        }
    }

    companion object {
        @JvmStatic
        fun getApi(manager: InstallManager): FeatureComponents = manager.api

        @JvmStatic
        fun getTracker(manager: InstallManager): RetryTracker = manager.tracker
    }
}
