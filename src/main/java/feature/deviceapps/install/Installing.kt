/*
 * Holds an app id being installed and its retry count, which starts at 0.
 */
package feature.deviceapps.install

data class Installing(
    val applicationId: String,
    val retries: Int = 0,
) : DeviceEvent
