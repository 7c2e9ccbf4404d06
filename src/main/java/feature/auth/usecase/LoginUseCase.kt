package feature.auth.usecase

import feature.auth.data.remote.model.AuthErrorCode
import feature.auth.data.remote.model.AuthResponse
import feature.auth.data.remote.model.AuthSuccess
import feature.auth.data.remote.model.SuccessResponse
import feature.auth.mapper.AuthApi
import feature.auth.model.AuthParams
import feature.auth.model.AuthResult
import feature.auth.model.Failure
import feature.auth.model.NeedMfa
import feature.auth.model.Success
import kotlinx.coroutines.CancellationException

/**
 * Signs in with the Apple ID and password, then with the confirmation code, and turns the server's
 * answer into what the screens show.
 */
class LoginUseCase(private val authApi: AuthApi) {

    suspend fun login(params: AuthParams): AuthResult = result { authApi.login(params.email, params.password) }

    /** Second step: the same credentials with the code sent to the user's devices. */
    suspend fun confirm(params: AuthParams, code: String): AuthResult =
        result { authApi.register(params.email, params.password, code) }

    // An answer that is neither the account nor an error asks for the confirmation code. A thrown
    // exception (no connection) is shown as a network error instead of ending the app.
    private suspend fun result(call: suspend () -> AuthResponse): AuthResult = try {
        when (val response = call()) {
            is AuthSuccess -> Success(
                response.email,
                response.firstName,
                response.lastName,
                response.passwordToken,
                response.directoryServiceId,
            )
            is SuccessResponse -> NeedMfa.INSTANCE
            else -> Failure(response.payload?.name, response.payload?.code, response.message)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(AuthErrorCode.NETWORK_ERROR.name, AuthErrorCode.NETWORK_ERROR.code, AuthErrorCode.NETWORK_ERROR.message)
    }
}
