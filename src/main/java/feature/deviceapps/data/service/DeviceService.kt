package feature.deviceapps.data.service

import feature.deviceapps.domain.Device
import kotlinx.coroutines.flow.Flow

/**
 * Connected iOS devices and installs on them, through the libimobiledevice tools.
 */
interface DeviceService {
    /** Connected devices, read again every two seconds. */
    fun observeApps(): Flow<List<Device>>

    /** Connected devices now; an empty list when they cannot be read. */
    suspend fun collectDevices(udid: String = ""): List<Device>

    /** Installs the archive at bundleId (its path) on the device udid, with progress. */
    fun observeApp(udid: String, bundleId: String): Flow<ServiceState>
}
