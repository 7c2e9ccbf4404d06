package feature.navigation

import feature.login.mvi.LoginEvent
import feature.login.mvi.LoginState
import feature.mfa.presentation.mapper.EventMapper
import feature.mfa.presentation.mapper.StateMapper
import feature.mfa.presentation.state.MfaUiState
import feature.mfa.presentation.state.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

/** Hands each login event on downstream as the navigation event [mapper] makes of it. */
class EventMappingCollector(
    private val downstream: FlowCollector<NavigationEvent>,
    private val mapper: EventMapper,
) : FlowCollector<LoginEvent> {
    override suspend fun emit(value: LoginEvent) = downstream.emit(mapper.map(value))
}

/** Hands each login state on downstream as the screen state [mapper] makes of it. */
class StateMappingCollector(
    private val downstream: FlowCollector<MfaUiState>,
    private val mapper: StateMapper,
) : FlowCollector<LoginState> {
    override suspend fun emit(value: LoginState) = downstream.emit(mapper.map(value))
}
