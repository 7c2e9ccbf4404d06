// Stand-in for the Apple ID sign-in server and the client that talks to it (not in the repo): answers
// AuthService/AuthRemoteApi calls in-process for the one account in stubs/account.properties
// (path overridable with -Dsignin.account=...).
package signin.server

import feature.auth.data.exception.TooManyAttemptsException
import feature.auth.data.remote.AuthRemoteApi
import feature.auth.data.remote.AuthService
import feature.auth.data.remote.model.AuthErrorCode
import feature.auth.data.remote.model.AuthResponse
import feature.auth.data.remote.model.AuthStatus
import feature.auth.data.remote.model.AuthSuccess
import feature.auth.data.remote.model.ErrorMapper
import feature.auth.data.remote.model.ErrorResponse
import feature.auth.data.remote.model.FailedResult
import feature.auth.data.remote.model.GenericFailure
import feature.auth.data.remote.model.LoginFailure
import feature.auth.data.remote.model.SuccessResponse
import feature.auth.data.remote.model.SuccessResult
import feature.auth.data.remote.model.UnknownFailure
import java.io.File
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI
import java.util.Properties
import java.util.UUID
import kotlinx.coroutines.delay

class LocalSignInServer(
    cookieStore: CookieStore,
    private val accountFile: File = File(System.getProperty("signin.account", "stubs/account.properties")),
) {

    // Cookies travel as they would over HTTP: the Cookie header is built from the store for each
    // request and the answer's Set-Cookie header is put back into it.
    private val cookies = CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL)
    private val guid = UUID.randomUUID().toString()
    private var failedAttempts = 0
    private var lockedUntil = 0L

    /** The credentials check, bound as the app's AuthService. */
    val service: AuthService = object : AuthService {
        override suspend fun logout(): AuthStatus = handOutId()

        override suspend fun register(email: String, password: String, validationToken: String?) =
            checkCredentials(email, password)
    }

    /** The sign-in itself, bound as the app's AuthRemoteApi. */
    val api: AuthRemoteApi = object : AuthRemoteApi {
        override suspend fun register(email: String, password: String, validationToken: String?) =
            signIn(email, password, validationToken)
    }

    /** First step of signing in: hands out the id of this machine for the attempt. */
    private suspend fun handOutId(): AuthStatus {
        delay(LATENCY_MS)
        return SuccessResult(guid)
    }

    /** Checks the Apple ID and password; UnknownFailure means they are right and signing in goes on. */
    private suspend fun checkCredentials(email: String, password: String): LoginFailure {
        delay(LATENCY_MS)
        synchronized(this) {
            if (System.currentTimeMillis() < lockedUntil) return FailedResult(TooManyAttemptsException())
            if (account().matches(email, password)) {
                failedAttempts = 0
                return UnknownFailure
            }
            if (++failedAttempts < MAX_ATTEMPTS) return GenericFailure
            failedAttempts = 0
            lockedUntil = System.currentTimeMillis() + LOCK_MS
            return FailedResult(TooManyAttemptsException())
        }
    }

    /**
     * Signs in. Without a code it asks for one (unless the account has none, or the request carries
     * the session cookie of an earlier sign-in); with the right code it sets the session cookie and
     * answers with the account.
     */
    private suspend fun signIn(email: String, password: String, validationToken: String?): AuthResponse {
        delay(LATENCY_MS)
        val account = account()
        if (!account.matches(email, password)) return error("invalid_credentials")
        val trusted = sentCookies().any { it == "$SESSION_COOKIE=${account.passwordToken}" }
        return when {
            validationToken == null && account.code.isNotEmpty() && !trusted ->
                SuccessResponse(arrayOf(email), "Код отправлен на ваши устройства", null)
            validationToken != null && validationToken != account.code -> error("invalid_code")
            else -> {
                setCookie("$SESSION_COOKIE=${account.passwordToken}; Path=/; Max-Age=$SESSION_SECONDS")
                AuthSuccess(account.appleId, account.firstName, account.lastName, account.passwordToken, account.directoryServiceId)
            }
        }
    }

    private fun error(code: String): AuthResponse {
        val payload = ErrorMapper.fromCode(code) ?: AuthErrorCode.UNKNOWN_ERROR
        return ErrorResponse(null, payload.message, payload)
    }

    // The store sends a cookie set with Max-Age in the quoted form of RFC 2965 (session="..."; $Path="/").
    private fun sentCookies(): List<String> =
        cookies.get(SERVER, emptyMap())["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim().replace("\"", "") }

    private fun setCookie(header: String) = cookies.put(SERVER, mapOf("Set-Cookie" to listOf(header)))

    // Read on every request, so edits to the file apply without a restart.
    private fun account(): Account {
        val props = Properties().apply { accountFile.reader().use(::load) }
        fun value(key: String) = props.getProperty(key, "").trim()
        return Account(
            value("appleId"), value("password"), value("code"), value("firstName"), value("lastName"),
            value("passwordToken"), value("directoryServiceId"),
        )
    }

    private class Account(
        val appleId: String,
        val password: String,
        val code: String,
        val firstName: String,
        val lastName: String,
        val passwordToken: String,
        val directoryServiceId: String,
    ) {
        fun matches(email: String, password: String) =
            email.trim().equals(appleId, ignoreCase = true) && password == this.password
    }

    private companion object {
        val SERVER: URI = URI("https://signin.localhost/auth")
        const val SESSION_COOKIE = "session"
        const val SESSION_SECONDS = 30L * 24 * 60 * 60
        const val MAX_ATTEMPTS = 3
        const val LOCK_MS = 5L * 60 * 1000
        const val LATENCY_MS = 300L
    }
}
