package feature.deviceapps.install

import feature.deviceapps.domain.InstallRequest
import feature.deviceapps.domain.status.RetryStatus
import feature.deviceapps.model.DeviceAppsUiState
import feature.events.FeatureComponents
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.a
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class InstallManager(
    private val api: FeatureComponents,
    context: CoroutineContext,
    private val tracker: RetryTracker,
) {
    private val scope = CoroutineScope(context)

    fun collectStates(
        flow: Flow<DeviceAppsUiState>,
    ) {
        scope.launch {
            // Only states that list apps; passes on the apps with a retry status
            flow.a(1)
                .filter { !it.isNoApps && it.apps != null }
                .mapNotNull { state -> state.apps?.filter { it.status is RetryStatus } }
                .collect { apps ->
                    for (app in apps) {
                        // Every emitted state that still shows a retry status bumps the count, so
                        // one app can be counted once per emission.
                        tracker.incrementRetries(app.app.appId)
                    }
                }
        }
    }

    fun collectLabels(flow: Flow<InstallRequest>) {
        scope.launch {
            flow.collect { event ->
                when (event) {
                    is InstallRequest.TapInstall -> tapInstall(
                        state = event.state,
                        applicationId = event.applicationId,
                    )

                    is InstallRequest.RetryInstall -> retryInstall(
                        state = event.state,
                        applicationId = event.applicationId,
                    )
                }
            }
        }
    }

    fun collectRetries(
        flow: Flow<ResolvedInstall>,
    ) {
        scope.launch {
            // Other ResolvedInstall types are dropped, and each InstallResult's deviceId is used
            // as the tracker key.
            flow.filterIsInstance<InstallResult>()
                .map(InstallResult::deviceId)
                .collect { id ->
                    tracker.incrementRetries(id)
                }
        }
    }

    fun install(
        state: DeviceAppsUiState,
    ) {
        scope.launch {
            // Only the first app with a retry status is used; null apps or no such app ends the
            // coroutine.
            val applicationId = state.apps
                ?.filter { it.status is RetryStatus }
                ?.map { it.app.appId }
                ?.firstOrNull()
                ?: return@launch

            // Taking clears the entry, so each registration allows at most one install, and an
            // unregistered id never installs.
            if (tracker.takeRetries(applicationId) == null) return@launch

            // The device fields are null when no device is selected, and applicationId is also
            // sent as the package name.
            api.installer.install(
                deviceId = state.selectedDevice?.deviceId,
                deviceName = state.selectedDevice?.deviceModel,
                osVersion = state.selectedDevice?.osVersion,
                deviceFamily = state.selectedDevice?.deviceFamily?.name,
                installSource = "feature.deviceapps",
                applicationId = applicationId,
                packageName = applicationId,
            )
        }
    }

    fun tapInstall(
        state: DeviceAppsUiState,
        applicationId: String,
    ) {
        scope.launch {
            // Registering first lets a later install find this id.
            tracker.register(applicationId)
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
            // The increment happens before install launches. Install then picks the first
            // retry-status app from state, which may not be applicationId.
            tracker.incrementRetries(applicationId)
            install(state)
        }
    }
}
