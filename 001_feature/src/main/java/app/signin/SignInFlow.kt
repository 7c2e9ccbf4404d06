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
}
