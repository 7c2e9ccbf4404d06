/*
 * Active install status that carries an error message and has fixed two-line button text.
 */
package feature.deviceapps.domain.status

data class FailureWithMessage(val message: String) : ActiveStatus {
    override val buttonText: String = "Ошибка установки,\nпопробуйте еще"

    override fun toString(): String = "Failure(message=$message)"
}
