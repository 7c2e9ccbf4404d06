/*
 * Connects the owner's MVIKotlin store to the view model. Each store state is mapped to a
 * DeviceAppsUiState and handed to owner.state. Each label, an InstallRequest, goes to owner.label.
 */
package feature.deviceapps.screen

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import feature.deviceapps.domain.InstallRequest
import feature.deviceapps.mapping.DeviceMapper
import feature.deviceapps.model.DeviceAppsUiState
import kotlinx.coroutines.flow.map

class StateBinding(
    private val owner: DeviceAppsViewModel,
    private val mapper: DeviceMapper,
) : (BindingsBuilder) -> Unit {
    override fun invoke(binder: BindingsBuilder) {
        with(binder) {
            // The mapper runs once for each store state, before the state reaches the owner, and
            // the bindings deliver only while the Binder built from this builder is started.
            owner.store.states.map { mapper.map(it) } bindTo { state -> onStateChange(state) }
            owner.store.labels bindTo { request -> onInstallRequest(request) }
        }
    }

    private suspend fun onStateChange(state: DeviceAppsUiState) {
        owner.state(state)
    }

    private suspend fun onInstallRequest(request: InstallRequest) {
        owner.label(request)
    }
}
