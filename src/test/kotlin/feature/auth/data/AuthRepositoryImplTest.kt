/*
 * Each case feeds fixed answers into a real repository, with storage in a temporary folder and the
 * mapper. credentialsSource gives the machine id through logout and the first check through
 * register. remoteSource gives the answer of the second step. The tests check the message and
 * payload each refusal becomes, that no refusal reaches the second step, and that a session is
 * stored only for AuthSuccess.
 */
package feature.auth.data

import common.storage.DefaultJsonStorage
import feature.auth.data.exception.TooManyAttemptsException
import feature.auth.data.remote.AuthRemoteApi
import feature.auth.data.remote.AuthService
import feature.auth.data.remote.model.AuthErrorCode
import feature.auth.data.remote.model.AuthResponse
import feature.auth.data.remote.model.AuthStatus
import feature.auth.data.remote.model.AuthSuccess
import feature.auth.data.remote.model.FailedResult
import feature.auth.data.remote.model.FailureResult
import feature.auth.data.remote.model.GenericFailure
import feature.auth.data.remote.model.LoginFailure
import feature.auth.data.remote.model.SuccessResponse
import feature.auth.data.remote.model.SuccessResult
import feature.auth.data.remote.model.UnknownFailure
import feature.auth.data.source.CachedAuthDataSource
import feature.auth.data.source.model.SessionData
import feature.auth.mapper.DefaultAuthMapper
import java.io.IOException
import java.net.CookieManager
import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json

/** Each answer of the sign-in server's two steps and what login makes of it; the session is stored only on success. */
class AuthRepositoryImplTest {
    private val dir = Files.createTempDirectory("auth-repo").toFile()
    private val storage = CachedAuthDataSource(DefaultJsonStorage(Json, dir))
    /**
     * Stays "not called" unless remoteSource.register runs, which sets it to the validation token
     * it gets.
     */
    private var remoteToken: String? = "not called"

    @AfterTest
    fun tearDown() {
        dir.deleteRecursively()
    }

    /**
     * status is the machine-id result, check is the first step's answer, and answer is the second
     * step's.
     */
    private fun repository(status: AuthStatus, check: LoginFailure, answer: AuthResponse? = null) = AuthRepositoryImpl(
        remoteSource = object : AuthRemoteApi {
            override suspend fun register(email: String, password: String, validationToken: String?): AuthResponse {
                remoteToken = validationToken
                // A case with no answer throws here if it reaches the second step.
                return answer!!
            }
        },
        credentialsSource = object : AuthService {
            override suspend fun logout() = status
            override suspend fun register(email: String, password: String, validationToken: String?): LoginFailure {
                // The first step must get the id from a SuccessResult status.
                assertEquals("machine-id", validationToken)
                return check
            }
        },
        sessionStorage = storage,
        cookieStore = CookieManager().cookieStore,
        mapper = DefaultAuthMapper,
    )

    @Test
    fun refusalsBecomeTheirErrorsWithoutSigningIn() = runTest {
        val id = SuccessResult("machine-id")
        val network = AuthErrorCode.NETWORK_ERROR
        val refused = AuthErrorCode.INVALID_CREDENTIALS
        // Both kinds of IO failure become NETWORK_ERROR. GenericFailure becomes
        // INVALID_CREDENTIALS. Too many attempts keeps that payload but gets its own message.
        val cases = listOf(
            repository(FailureResult(IOException()), GenericFailure) to (network.message to network),
            repository(id, FailedResult(IOException())) to (network.message to network),
            repository(id, GenericFailure) to (refused.message to refused),
            repository(id, FailedResult(TooManyAttemptsException())) to
                ("Слишком много попыток. Проверьте корректность ввода Apple ID и попробуйте через несколько минут" to refused),
        )
        for ((repository, expected) in cases) {
            val response = repository.login("a@example.com", "pw")
            assertEquals(expected, response.message to response.payload)
        }
        // No refusal reached the second step.
        assertEquals("not called", remoteToken)
        assertNull(storage.load())
    }

    @Test
    fun rightCredentialsSignInWithoutACodeAndOnlyTheAccountIsStored() = runTest {
        val codeNeeded = SuccessResponse(arrayOf("a@example.com"), "code sent", null)
        // A response asking for a code is returned unchanged, the same object.
        assertSame(codeNeeded, repository(SuccessResult("machine-id"), UnknownFailure, codeNeeded).login("a@example.com", "pw"))
        // The second step got a null validation token, not the machine id.
        assertNull(remoteToken)
        // No session is stored while a code is still needed.
        assertNull(storage.load())

        val account = AuthSuccess("a@example.com", "Ann", "Lee", "token", "42")
        assertSame(account, repository(SuccessResult("machine-id"), UnknownFailure, account).login("a@example.com", "pw"))
        // Only the account fields of AuthSuccess are stored, as one SessionData.
        assertEquals(SessionData("a@example.com", "Ann", "Lee", "token", "42"), storage.load())
    }
}
