package feature.deviceapps.data.service.exeptions

/**
 * Holds only a message; no cause is attached.
 */
class InstallException(message: String) : Exception(message)
