package feature.deviceapps.data.api

import feature.deviceapps.data.status.LookupResult

/** Looks up a device app by id, region and family. */
interface DeviceAppsApi {
    suspend fun fetchDeviceApp(id: String, region: String, family: String): LookupResult
}
