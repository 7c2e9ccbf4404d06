/*
 * Implements AuthApi on top of a credentials service, a remote API, session storage and a cookie
 * store. login first calls credentialsSource.logout(); only a SuccessResult lets it call
 * credentialsSource.register with that result's applicationId, and failures from either call
 * become ErrorResponse values. An UnknownFailure from that second call falls through to
 * remoteSource.register. A successful remote registration is mapped and saved, so logout() can
 * later read the session back while cookies exist. checkSession() wipes both the cookies and the
 * saved session.
 */
package feature.auth.data

import feature.auth.data.exception.TooManyAttemptsException
import feature.auth.data.remote.AuthRemoteApi
import feature.auth.data.remote.AuthService
import feature.auth.data.remote.model.AuthErrorCode
import feature.auth.data.remote.model.AuthResponse
import feature.auth.data.remote.model.AuthSuccess
import feature.auth.data.remote.model.ErrorResponse
import feature.auth.data.remote.model.FailedResult
import feature.auth.data.remote.model.FailureResult
import feature.auth.data.remote.model.GenericFailure
import feature.auth.data.remote.model.SuccessResult
import feature.auth.data.remote.model.UnknownFailure
import feature.auth.data.source.AuthDataSource
import feature.auth.data.source.model.SessionData
import feature.auth.mapper.AuthApi
import feature.auth.mapper.AuthMapper
import java.net.CookieStore

class AuthRepositoryImpl(
    private val remoteSource: AuthRemoteApi,
    private val credentialsSource: AuthService,
    private val sessionStorage: AuthDataSource,
    private val cookieStore: CookieStore,
    private val mapper: AuthMapper,
) : AuthApi {

    override suspend fun login(
        email: String,
        password: String,
    ): AuthResponse {
        // The outcome of credentialsSource.logout() drives the whole flow, and its applicationId
        // is the only value passed on to the next call.
        return when (val cleanResult = credentialsSource.logout()) {
            is SuccessResult -> {
                val loginResult =
                    credentialsSource.register(email, password, cleanResult.applicationId)
                when (loginResult) {
                    is FailedResult -> {
                        // Only TooManyAttemptsException gets its own message, and it is still
                        // tagged INVALID_CREDENTIALS; every other exception is reported as
                        // NETWORK_ERROR with that code's default message.
                        if (loginResult.exception is TooManyAttemptsException) {
                            ErrorResponse(
                                loginResult.exception,
                                "Слишком много попыток. Проверьте корректность ввода Apple ID и попробуйте через несколько минут",
                                AuthErrorCode.INVALID_CREDENTIALS,
                            )
                        } else {
                            ErrorResponse(
                                loginResult.exception,
                                AuthErrorCode.NETWORK_ERROR.message,
                                AuthErrorCode.NETWORK_ERROR,
                            )
                        }
                    }

                    // GenericFailure carries no exception, so the response has a null cause.
                    GenericFailure ->
                        ErrorResponse(
                            null,
                            AuthErrorCode.INVALID_CREDENTIALS.message,
                            AuthErrorCode.INVALID_CREDENTIALS,
                        )

                    is UnknownFailure -> {
                        // The remote call receives null as the validation token.
                        val response = remoteSource.register(email, password, null)

                        if (response is AuthSuccess) {
                            // Only an AuthSuccess is mapped and saved; any other response is
                            // returned unchanged.
                            sessionStorage.store(mapper.map(response))
                        }

                        response
                    }
                }
            }

            is FailureResult -> ErrorResponse(
                cleanResult.cause,
                AuthErrorCode.NETWORK_ERROR.message,
                AuthErrorCode.NETWORK_ERROR,
            )
        }
    }

    override suspend fun logout(): SessionData? {
        // The saved session is returned only while the cookie store holds at least one cookie;
        // with an empty store this returns null without reading storage.
        val remoteResult =
            if (cookieStore.cookies.isNotEmpty()) sessionStorage.load() else null

        return remoteResult
    }

    override suspend fun register(
        email: String,
        password: String,
        validationToken: String?,
    ): AuthResponse {
        // Follows the same remote-then-save steps as the UnknownFailure branch of login, but with
        // the caller's token.
        val response = remoteSource.register(email, password, validationToken)

        if (response is AuthSuccess) {
            sessionStorage.store(mapper.map(response))
        }

        return response
    }

    override suspend fun checkSession() {
        // Once the cookies are removed, logout() returns null even before the stored session is
        // cleared.
        cookieStore.removeAll()
        sessionStorage.clear()
    }
}
