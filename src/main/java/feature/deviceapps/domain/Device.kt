/*
 * Immutable record of one device: its DeviceUdid, name, DeviceFamily, product name, type and
 * version, and a selection flag that defaults to false.
 */
package feature.deviceapps.domain

import core.apple.DeviceFamily
import feature.deviceapps.data.service.DeviceUdid

data class Device(
    val uniqueDeviceID: DeviceUdid,
    val deviceName: String,
    val deviceFamily: DeviceFamily,
    val productName: String,
    val productType: String,
    val productVersion: String,
    val isSelected: Boolean = false
) {
    /** The UDID as plain text, as the tools take it. */
    val uniqueDeviceId: String get() = uniqueDeviceID.udid

    /**
     * Lists only the constructor properties, so the derived uniqueDeviceId text is not printed
     * again.
     */
    override fun toString() = "Device(" +
        "uniqueDeviceID=$uniqueDeviceID, " +
        "deviceName=$deviceName, " +
        "deviceFamily=$deviceFamily, " +
        "productName=$productName, " +
        "productType=$productType, " +
        "productVersion=$productVersion, " +
        "isSelected=$isSelected" +
        ")"
}
