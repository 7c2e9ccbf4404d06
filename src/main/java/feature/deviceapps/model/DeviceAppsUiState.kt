/*
 * Holds the screen state, with defaults that describe an empty screen, plus values derived from
 * the app lists.
 */
package feature.deviceapps.model

import feature.deviceapps.domain.status.FailureStatus
import feature.deviceapps.domain.status.FailureWithMessage
import feature.deviceapps.domain.status.FinalStatus
import feature.deviceapps.domain.status.InProgress
import feature.deviceapps.domain.status.InProgressStatus
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.InstallStatus
import kotlinx.collections.immutable.ImmutableList

data class DeviceAppsUiState(
    val email: String? = null,
    val userName: String? = null,
    val isDevicesSelectMenuEnabled: Boolean = false,
    val selectedDevice: DeviceUi? = null,
    val devices: ImmutableList<DeviceUi>? = null,
    val apps: ImmutableList<DeviceAppUi>? = null,
    val appsFailed: ImmutableList<DeviceAppUi>? = null,
    val isNoDevices: Boolean = false,
    val isNoApps: Boolean = false,
    val appsLoading: Boolean = false,
) {

    /**
     * Sets the JVM getter name to hasAppsFailed instead of getHasAppsFailed.
     */
    @get:JvmName("hasAppsFailed")
    val hasAppsFailed: Boolean
        get() = !appsFailed.isNullOrEmpty()

    val isAppsLoading: Boolean get() = appsLoading

    /**
     * The when checks its cases in order: empty apps, then active work, then failures, then a
     * fallback.
     */
    fun getAppsStatus(): InstallStatus =
        when {
            apps.isNullOrEmpty() -> InitialStatus.INSTANCE
            // Because && binds before ||, this matches a final status that is not a FailureStatus,
            // or any in-progress status; the result always carries 0.
            apps.any { it.status is FinalStatus && it.status !is FailureStatus || it.status is InProgressStatus } -> InProgress(0)
            // Reached only when no app is downloading or installing (a failed download is final too).
            apps.any { it.status is FailureStatus || it.status is FailureWithMessage } -> FailureStatus.INSTANCE
            else -> InitialStatus.INSTANCE
        }
}
