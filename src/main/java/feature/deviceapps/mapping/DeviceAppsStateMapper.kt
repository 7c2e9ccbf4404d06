/*
 * Turns a DeviceAppsModel into the immutable DeviceAppsUiState the screen renders. map first
 * derives the empty-state flags from the model, then converts the devices, the selected device,
 * the loaded apps and the apps loaded with errors through private extension helpers. Each list
 * helper returns null for a null input and an immutable list otherwise.
 */
package feature.deviceapps.mapping

import feature.deviceapps.domain.DeviceAppsModel
import feature.deviceapps.domain.DeviceInfo
import feature.deviceapps.mapping.DeviceInfoUtils
import feature.deviceapps.domain.status.AppInStore
import feature.deviceapps.model.DeviceAppUi
import feature.deviceapps.model.DeviceAppsUiState
import feature.deviceapps.model.DeviceUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object DeviceAppsStateMapper : DeviceMapper {

    override fun map(data: DeviceAppsModel): DeviceAppsUiState {
        val isNoDevices = data.isNoDevices()
        val isNoApps = data.isNoApps()

        val devices = data.devices.toUiDevices()
        // When the model has no selected device, the first converted device is used instead; the
        // result is null when both are missing.
        val selectedDevice = data.selectedDevice?.toUiDevice() ?: devices?.firstOrNull()
        val apps = data.appsInStore.toUiApps()
        val appsWithFailed = data.appsInStoreLoadedWithErrors.toUiFailedApps()

        return DeviceAppsUiState(
            email = data.email,
            userName = data.userName,
            isDevicesSelectMenuEnabled = !isNoDevices,
            selectedDevice = selectedDevice,
            devices = devices,
            apps = apps,
            appsFailed = appsWithFailed,
            isNoDevices = isNoDevices,
            isNoApps = isNoApps,
            appsLoading = data.appsLoading
        )
    }

    private fun DeviceAppsModel.isNoDevices(): Boolean =
        devices.isNullOrEmpty()

    /**
     * This is true only if both app lists are null or empty, at least one device exists and the
     * model itself names a selected device. For example, devices [A] with selectedDevice null and
     * no apps gives false, even though map shows A as selected.
     */
    private fun DeviceAppsModel.isNoApps(): Boolean =
        appsInStore.isNullOrEmpty() && appsInStoreLoadedWithErrors.isNullOrEmpty() && !isNoDevices() && selectedDevice != null

    private fun List<DeviceInfo>?.toUiDevices(): ImmutableList<DeviceUi>? =
        this?.map { it.toUiDevice() }?.toImmutableList()

    private fun DeviceInfo.toUiDevice(): DeviceUi =
        DeviceUi(
            deviceId = uniqueDeviceId,
            name = "${deviceFamily} | ${deviceName}",
            osVersion = productVersion,
            deviceFamily = deviceFamily,
            deviceModel = productType,
            isSelected = isSelected
        )

    private fun List<AppInStore>?.toUiApps(): ImmutableList<DeviceAppUi>? =
        this?.map {
            DeviceAppUi(
                app = it.app,
                status = it.status,
                version = DeviceInfoUtils.getCodeOrEmpty(it)
            )
        }?.toImmutableList()

    // Failed apps are shown without a version.
    private fun List<AppInStore>?.toUiFailedApps(): ImmutableList<DeviceAppUi>? =
        this?.map {
            DeviceAppUi(
                app = it.app,
                status = it.status,
                version = ""
            )
        }?.toImmutableList()
}
