package core.apple

/**
 * Kind of iOS device. Each name is exactly the DeviceClass value ideviceinfo reports.
 */
@Suppress("EnumEntryName")
enum class DeviceFamily {
    iPhone,
    iPad,
    iPod,
}
