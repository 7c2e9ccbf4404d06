package feature.auth.data.source.model

import kotlinx.serialization.Serializable

/**
 * Signed-in account kept between runs; the splash screen opens the devices screen with it.
 */
@Serializable
data class SessionData(
    val email: String,
    val firstName: String,
    val lastName: String,
    val passwordToken: String,
    val directoryServiceId: String,
)
