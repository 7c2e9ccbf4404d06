/*
 * Wraps a device UDID string in an inline value class, so UDIDs and plain strings are not
 * confused.
 */
package feature.deviceapps.data.service

@JvmInline
value class DeviceUdid(val udid: String) {
    companion object {
        fun fromUdid(udid: String) = DeviceUdid(udid)
    }
}
