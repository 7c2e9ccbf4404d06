package feature.auth.mapper

import feature.auth.data.remote.model.AuthSuccess
import feature.auth.data.source.model.SessionData

/** Copies the account fields of a successful answer into the stored session. */
object DefaultAuthMapper : AuthMapper {
    override fun map(response: AuthSuccess): SessionData = SessionData(
        email = response.email,
        firstName = response.firstName,
        lastName = response.lastName,
        passwordToken = response.passwordToken,
        directoryServiceId = response.directoryServiceId,
    )
}
