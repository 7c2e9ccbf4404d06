package feature.deviceapps.domain

/**
 * Message carrying the devices loaded for a directory service.
 */
class DevicesLoaded(val directoryServiceId: String, val devices: List<Device>) : Message
