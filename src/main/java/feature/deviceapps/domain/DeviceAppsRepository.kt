package feature.deviceapps.domain

import java.io.File

import common.download.IpaDownloadResult
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.data.service.result.InstallResult
import feature.deviceapps.data.status.LookupResult
import feature.deviceapps.data.status.StoreItem
import feature.deviceapps.domain.status.InstallStatus
import kotlinx.coroutines.flow.Flow

/**
 * Devices, the store and the install steps, as the store executor uses them.
 */
interface DeviceAppsRepository {
   /** Downloads the archive at url into the cache as fileName; force downloads it again. */
   fun observeInstall(url: String, fileName: String, force: Boolean): Flow<IpaDownloadResult>

   /** Installs target on the device udid; appId is the app's store id. */
   fun observeDownload(udid: String, appId: String, target: File): Flow<InstallStatus>

   /** Puts the store item's signature and metadata for the Apple ID appleId into file. */
   suspend fun installFromFile(file: File, item: StoreItem, appleId: String): InstallResult

   /** Store data of one app for the signed-in Apple ID. */
   suspend fun installApp(storeId: String, family: String): LookupResult

   /** Connected devices, read again every two seconds. */
   fun observeState(): Flow<List<Device>>

   /** Catalog apps installed on the device udid; enabled reads the list again from the device. */
   suspend fun setEnabled(udid: String, enabled: Boolean): List<AppCatalogEntry>

   /** Drops the downloaded archives, which carry the signed-out account's data. */
   suspend fun refresh()
}
