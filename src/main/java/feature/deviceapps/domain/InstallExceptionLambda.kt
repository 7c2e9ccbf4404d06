/*
 * Reports an installation failure by printing the throwable to standard output, and nothing is
 * rethrown.
 */
package feature.deviceapps.domain

internal class InstallExceptionLambda() {
    suspend operator fun invoke(exception: Throwable) {
        println("install exception $exception")
    }
}
