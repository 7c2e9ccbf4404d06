/*
 * Runs LoginUseCase over an in-place AuthApi whose login and register both return, or throw,
 * whatever the given lambda does. It checks how the use case maps three answers: a success without
 * an account, an error response and a connection failure.
 */
package feature.auth.usecase

import feature.auth.data.remote.model.AuthErrorCode
import feature.auth.data.remote.model.AuthResponse
import feature.auth.data.remote.model.ErrorResponse
import feature.auth.data.remote.model.SuccessResponse
import feature.auth.data.source.model.SessionData
import feature.auth.mapper.AuthApi
import feature.auth.model.AuthParams
import feature.auth.model.Failure
import feature.auth.model.NeedMfa
import java.io.IOException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.test.runTest

/** What the sign-in screen gets for answers other than the account: a code request, a refusal, no connection. */
class LoginUseCaseTest {
    /**
     * logout always returns null and checkSession does nothing; only login and register carry the
     * answer under test.
     */
    private fun useCase(answer: () -> AuthResponse) = LoginUseCase(object : AuthApi {
        override suspend fun login(email: String, password: String) = answer()
        override suspend fun register(email: String, password: String, validationToken: String?) = answer()
        override suspend fun logout(): SessionData? = null
        override suspend fun checkSession() = Unit
    })

    @Test
    fun answersOtherThanTheAccountBecomeACodeRequestOrAFailureToShow() = runTest {
        val params = AuthParams("a@example.com", "pw")
        // A success whose array is empty is expected to become NeedMfa, the request for a code.
        assertEquals(NeedMfa.INSTANCE, useCase { SuccessResponse(arrayOf(), "code sent", null) }.login(params))

        val refused = ErrorResponse(null, AuthErrorCode.INVALID_CODE.message, AuthErrorCode.INVALID_CODE)
        // The expected Failure holds the error's name, its lowercase code and its message, in that
        // order.
        assertEquals(
            Failure("INVALID_CODE", "invalid_code", AuthErrorCode.INVALID_CODE.message),
            useCase { refused }.confirm(params, "000000"),
        )
        // A failed connection is shown as a network error instead of ending the program.
        val network = AuthErrorCode.NETWORK_ERROR
        // The IOException is thrown from inside the api call, and login must return a Failure
        // built from NETWORK_ERROR in the same shape as above.
        assertEquals(Failure(network.name, network.code, network.message), useCase { throw IOException() }.login(params))
    }
}
