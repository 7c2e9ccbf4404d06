package feature.deviceapps.install

import feature.deviceapps.domain.status.RetryStatus
import feature.deviceapps.model.DeviceAppUi
import feature.deviceapps.model.DeviceAppsUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the states that list apps.
 */
class InstallListFilter(
  private val downstream: FlowCollector<DeviceAppsUiState>,
) : FlowCollector<DeviceAppsUiState> {

  override suspend fun emit(value: DeviceAppsUiState) {
    if (value.isNoApps || value.apps == null) return
    downstream.emit(value)
  }
}

/**
 * Passes on the apps of a state whose install is being retried.
 */
class ActiveInstallFilter(
  private val downstream: FlowCollector<List<DeviceAppUi>>,
) : FlowCollector<DeviceAppsUiState> {

  override suspend fun emit(value: DeviceAppsUiState) {
    val apps = value.apps?.filter { it.status is RetryStatus } ?: return
    downstream.emit(apps)
  }
}
