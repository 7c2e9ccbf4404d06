/*
 * Contract for turning a LoginEvent into a NavigationEvent.
 */
package feature.mfa.presentation.mapper

import feature.login.mvi.LoginEvent
import feature.mfa.presentation.state.NavigationEvent

interface EventMapper {
    fun map(event: LoginEvent): NavigationEvent
}
