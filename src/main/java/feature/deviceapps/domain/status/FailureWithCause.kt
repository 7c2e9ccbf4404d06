/*
 * Install status holding the exception that caused the failure, printed as Failure(cause=...).
 */
package feature.deviceapps.domain.status

data class FailureWithCause(val cause: Exception) : InstallStatus {
    override val buttonText: String = "Попробуйте снова"

    override fun toString(): String = "Failure(cause=$cause)"
}
