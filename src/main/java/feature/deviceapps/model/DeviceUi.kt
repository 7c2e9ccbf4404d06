package feature.deviceapps.model

import core.apple.DeviceFamily
import feature.deviceapps.data.service.DeviceUdid

/**
 * The mapper fills osVersion from productVersion and deviceModel from productType.
 */
data class DeviceUi(
    val deviceId: String,
    val name: String,
    val osVersion: String,
    val deviceFamily: DeviceFamily,
    val deviceModel: String,
    val isSelected: Boolean,
)
