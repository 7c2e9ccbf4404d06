/*
 * The executor turns each intent into messages and events. Every code edit is stored, and a
 * six-character code starts one check unless another is running. The check's outcome either
 * publishes the sign-in data or records the refusal. The reducer is the only place the state
 * changes. Loading stays true from Checking until a Refused message, and success leaves it set.
 */
package feature.login.mvi

import app.navigation.LoginParams
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import feature.auth.data.remote.model.AuthErrorCode
import feature.auth.model.AuthParams
import feature.auth.model.Failure
import feature.auth.model.Success
import feature.auth.usecase.LoginUseCase
import kotlinx.coroutines.launch

/**
 * The confirmation-code step: once the code has all its digits it is sent with the credentials of
 * [params]; success reports [LoginEvent.Data], a refusal shows the server's message and keeps the
 * code for editing.
 */
class LoginStore(
    storeFactory: StoreFactory,
    private val params: LoginParams,
    private val loginUseCase: LoginUseCase,
) : Store<LoginIntent, LoginState, LoginEvent> by storeFactory.create(
    name = "LoginStore",
    initialState = LoginState(),
    executorFactory = { Executor(params, loginUseCase) },
    reducer = StateReducer,
) {

    private sealed interface Message {
        data class Code(val code: String) : Message
        data object Checking : Message
        data class Refused(val failure: Failure) : Message
    }

    private class Executor(
        private val params: LoginParams,
        private val loginUseCase: LoginUseCase,
    ) : CoroutineExecutor<LoginIntent, Nothing, LoginState, Message, LoginEvent>() {

        override fun executeIntent(intent: LoginIntent) {
            when (intent) {
                is LoginIntent.CodeChanged -> {
                    dispatch(Message.Code(intent.code))
                    // The code is stored before the check starts, so the state already holds it.
                    // The loading test means a full code typed during a check is stored but not
                    // sent. Only an exact length of six starts a check; for example, 5 or 7
                    // characters never do.
                    if (intent.code.length == CODE_LENGTH && !state().loading) confirm(intent.code)
                }
                LoginIntent.Back -> publish(LoginEvent.Back)
            }
        }

        private fun confirm(code: String) {
            dispatch(Message.Checking)
            // The check runs in the executor's scope, so it is cancelled when the store is
            // disposed, and the publish or dispatch after it is then skipped.
            scope.launch {
                when (val result = loginUseCase.confirm(AuthParams(params.email, params.password), code)) {
                    is Success -> publish(
                        LoginEvent.Data(
                            result.email,
                            result.firstName,
                            result.lastName,
                            result.passwordToken,
                            result.directoryServiceId,
                        ),
                    )
                    is Failure -> dispatch(Message.Refused(result))
                    // The server asking for a code again means the one sent did not count.
                    else -> dispatch(Message.Refused(AuthErrorCode.INVALID_CODE.let { Failure(it.name, it.code, it.message) }))
                }
            }
        }
    }

    private object StateReducer : Reducer<LoginState, Message> {
        override fun LoginState.reduce(msg: Message): LoginState = when (msg) {
            // Editing the code clears the last refusal.
            is Message.Code -> copy(code = msg.code, error = false, failureType = null, failureTypeCode = null, customerMessage = null)
            // Only loading changes, so the code and the error fields stay as the Code message left
            // them.
            Message.Checking -> copy(loading = true)
            is Message.Refused -> copy(
                loading = false,
                error = true,
                failureType = msg.failure.failureType,
                failureTypeCode = msg.failure.failureTypeCode,
                customerMessage = msg.failure.message,
            )
        }
    }

    private companion object {
        /**
         * Compared with the raw string length, so any six characters start the check, digits or
         * not.
         */
        const val CODE_LENGTH = 6
    }
}
