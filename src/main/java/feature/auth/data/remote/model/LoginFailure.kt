package feature.auth.data.remote.model

/** Interface for all login failure types */
sealed interface LoginFailure

/** Generic login failure */
object GenericFailure : LoginFailure

/** Unknown error type */
object UnknownFailure : LoginFailure
