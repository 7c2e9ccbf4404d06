/*
 * Intent naming the device to select by its DeviceUdid; two instances are equal when their ids are
 * equal, and the hash comes from the id alone.
 */
package feature.deviceapps.domain

import feature.deviceapps.data.service.DeviceUdid

/**
 * Event to select a device by its id.
 */
class SelectDevice(val deviceId: DeviceUdid): InstallResult {
    override fun equals(other: Any?): Boolean =
        this === other ||
        other is SelectDevice &&
        deviceId == other.deviceId

    override fun hashCode(): Int = deviceId.hashCode()

    override fun toString(): String =
        "SelectDevice(deviceId=$deviceId)"
}
