/*
 * Service state carrying the throwable that ended a flow. Equality compares cause.
 */
package feature.deviceapps.data.service

data class Failure(val cause: Throwable) : ServiceState
