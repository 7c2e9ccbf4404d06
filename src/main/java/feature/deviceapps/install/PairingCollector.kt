/*
 * Maps each state to a pair of the selected device and its apps with SuccessStatus, keeping null
 * when the app list is null.
 */
package feature.deviceapps.install

import feature.deviceapps.domain.status.SuccessStatus
import feature.deviceapps.model.DeviceAppUi
import feature.deviceapps.model.DeviceAppsUiState
import feature.deviceapps.model.DeviceUi
import kotlinx.coroutines.flow.FlowCollector

class PairingCollector(
  private val downstream: FlowCollector<Pair<DeviceUi?, List<DeviceAppUi>?>>,
) : FlowCollector<DeviceAppsUiState> {

  override suspend fun emit(value: DeviceAppsUiState) {
    val devices = value.selectedDevice
    // Yields an empty list, not null, when no app succeeded.
    val apps = value.apps?.filter { it.status is SuccessStatus }
    downstream.emit(devices to apps)
  }
}
