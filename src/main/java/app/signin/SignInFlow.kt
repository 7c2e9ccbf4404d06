package app.signin

import feature.auth.mapper.AuthApi
import feature.deviceapps.domain.DeviceAppsRepository

class SignInFlow(
    private val source: DeviceAppsRepository,
    private val session: AuthApi,
) {
    /**
     * refresh runs to completion before the session check starts; if refresh throws, checkSession
     * is skipped.
     */
    suspend fun run() {
        source.refresh()
        session.checkSession()
    }

    /**
     * The call on a normal exit: drops the downloaded archives like run, but leaves the session and its cookies
     * stored, so the next start goes straight to the device screen.
     */
    suspend fun finish() {
        source.refresh()
    }
}
