package feature.deviceapps.screen

import feature.deviceapps.domain.State
import feature.deviceapps.mapping.DeviceMapper
import feature.deviceapps.model.DeviceAppsUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each store state to the UI state before passing it on.
 */
class MappingCollector(
    private val downstream: FlowCollector<DeviceAppsUiState>,
    private val mapper: DeviceMapper,
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        downstream.emit(mapper.map(value))
    }
}
