/*
 * Maps a code to its AuthErrorCode; null stays null, unmatched codes give UNKNOWN_ERROR.
 */
package feature.auth.data.remote.model

object ErrorMapper {
    fun fromCode(code: String?): AuthErrorCode? =
        code?.let {
            AuthErrorCode.values().find { it.code == code } ?: AuthErrorCode.UNKNOWN_ERROR
        }
}
