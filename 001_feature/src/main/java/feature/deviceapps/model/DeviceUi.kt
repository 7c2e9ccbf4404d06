package feature.deviceapps.model

import core.apple.DeviceFamily
import feature.deviceapps.data.service.DeviceUdid

/**
 * The mapper fills osVersion from productType and deviceModel from productName.
 */
data class DeviceUi(
    val deviceId: DeviceUdid,
    val name: String,
    val osVersion: String,
    val deviceFamily: DeviceFamily,
    val deviceModel: String,
    val isSelected: Boolean,
)
