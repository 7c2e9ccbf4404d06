/*
 * Forwards each state downstream unless its isAppsLoading flag is set; loading states are dropped,
 * not buffered.
 */
package feature.deviceapps.install

import feature.deviceapps.model.DeviceAppsUiState
import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(private val downstream: FlowCollector<DeviceAppsUiState>) : FlowCollector<DeviceAppsUiState> {

  override suspend fun emit(value: DeviceAppsUiState) {
    if (value.isAppsLoading) return
    downstream.emit(value)
  }
}
