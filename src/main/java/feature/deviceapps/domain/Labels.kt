package feature.deviceapps.domain

/**
 * Sent after sign-out: the screen hands over to the sign-in screen.
 */
object DeviceReady : InstallRequest

typealias SignedOut = DeviceReady
