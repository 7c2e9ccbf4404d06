/*
 * Forwards a state only when apps are not loading and its app list is non-null; anything else is
 * dropped.
 */
package feature.deviceapps.install

import feature.deviceapps.model.DeviceAppsUiState
import kotlinx.coroutines.flow.FlowCollector

class NonNullFilterCollector(
  private val downstream: FlowCollector<DeviceAppsUiState>,
) : FlowCollector<DeviceAppsUiState> {

  override suspend fun emit(value: DeviceAppsUiState) {
    if (value.isAppsLoading) return
    if (value.apps == null) return

    downstream.emit(value)
  }
}
