/*
 * Drives a login screen: input setters and submit() write one StateFlow of UiState, and submit()
 * runs the login use case in a coroutine. Each result either fills failure fields in state or
 * sends a one-shot AuthEvent through a channel and then updates state. Analytics calls go to the
 * tracker, and error reports carry a snapshot of the current state.
 */
package feature.auth.login

import feature.auth.model.AuthParams
import feature.auth.model.Failure
import feature.auth.model.NeedMfa
import feature.auth.model.Success
import feature.auth.usecase.LoginUseCase
import feature.auth.login.analytics.AnalyticsTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    context: CoroutineContext,
    private val authRepository: LoginUseCase,
    private val tracker: AnalyticsTracker,
) : AuthMarker {

    /**
     * submit() launches its coroutines here, and nothing in this class cancels the scope beyond
     * what the given context carries.
     */
    private val scope = CoroutineScope(context)

    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * With BUFFERED, send() goes ahead without a collector until the buffer fills, then suspends
     * the login coroutine; receiveAsFlow gives each event to only one collector.
     */
    private val eventChannel = Channel<AuthEvent>(Channel.BUFFERED)

    val events: Flow<AuthEvent> = eventChannel.receiveAsFlow()

    fun updateEmail(email: String) {
        mutableState.update { current ->
            current.copy(
                email = email,
            )
        }
    }

    fun updatePassword(password: String) {
        mutableState.update { current ->
            current.copy(password = password)
        }
    }

    fun submit() {
        tracker.trackButtonTap()

        // Loading is set before the launch, so it is visible even if the coroutine has not started
        // yet.
        mutableState.update { it.copy(loading = true) }

        scope.launch {
            // Email and password are read from state.value when the coroutine runs, not when
            // submit() was called, so edits made in between are sent.
            val loginResult = authRepository.login(
                params = AuthParams(
                    email = state.value.email,
                    password = state.value.password,
                ),
            )

            when (loginResult) {
                is NeedMfa -> {
                    // The event is sent before the state update, so it carries the credentials
                    // still held in state.
                    eventChannel.send(MfaRequired(state.value.email, state.value.password))
                    mutableState.update {
                        it.clearPasswordAndErrors()
                    }
                }

                is Failure -> {
                    mutableState.update {
                        it.copy(
                            loading = false,
                            error = true,
                            failureType = loginResult.failureType,
                            failureTypeCode = loginResult.failureTypeCode,
                            message = loginResult.message,
                        )
                    }
                }

                is Success -> {
                    eventChannel.send(
                        LoginSucceeded(
                            email = loginResult.email,
                            firstName = loginResult.firstName,
                            lastName = loginResult.lastName,
                            passwordToken = loginResult.passwordToken,
                            directoryId = loginResult.directoryServiceId,
                        ),
                    )
                    // The state is rebuilt positionally from fixed values rather than with copy,
                    // so no field of the previous state carries over.
                    mutableState.update { UiState(false, false, "", "", null, null, null, null) }
                }
            }
        }
    }
    fun onScreenShown() {
        tracker.trackShown()
    }
    /**
     * Passes the state as it stands at call time, so failure fields left by the last Failure are
     * included.
     */
    fun reportError(message: String) {
        tracker.trackErrorShown(
            state = mutableState.value,
            message = message,
        )
    }
}
