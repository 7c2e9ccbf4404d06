/*
 * Maps login events to navigation events: a data event becomes DataState holding DeviceParams, and
 * a back event becomes NavigateUp.
 */
package feature.mfa.presentation.mapper

import app.navigation.DeviceParams
import feature.login.mvi.LoginEvent
import feature.mfa.presentation.state.DataState
import feature.mfa.presentation.state.NavigateUp
import feature.mfa.presentation.state.NavigationEvent

object ContentIntentMapper : EventMapper {

    /**
     * Fields pass to DeviceParams by position, so their order must match its constructor.
     */
    override fun map(event: LoginEvent) = when (event) {
        is LoginEvent.Data -> DataState(
            DeviceParams(
                event.email,
                event.firstName,
                event.lastName,
                event.passwordToken,
                event.directoryServiceId
            )
        )
        is LoginEvent.Back -> NavigateUp
    }
}
