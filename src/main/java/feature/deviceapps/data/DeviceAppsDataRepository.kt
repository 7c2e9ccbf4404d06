/*
 * Joins the device tools, the installer, the store lookup and the downloader behind one
 * repository. It keeps a per-UDID cache of installed catalog apps: setEnabled fills it, a
 * successful install drops that device's entry, and refresh empties it. The store lookup and the
 * installed-apps read run on Dispatchers.IO. Cancellation is rethrown, while other failures become
 * a Failed result or an empty list instead of being thrown.
 */
package feature.deviceapps.data

import common.download.Downloader
import common.download.IpaDownloadResult
import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.data.api.DeviceAppsApi
import feature.deviceapps.data.service.AppInstaller
import feature.deviceapps.data.service.DeviceInfoRepository
import feature.deviceapps.data.service.Failure
import feature.deviceapps.data.service.FilterInstalledApps
import feature.deviceapps.data.service.InProgress
import feature.deviceapps.data.service.Retry
import feature.deviceapps.data.service.Success
import feature.deviceapps.data.service.result.InstallResult
import feature.deviceapps.data.status.Failed
import feature.deviceapps.data.status.LookupResult
import feature.deviceapps.data.status.StoreItem
import feature.deviceapps.domain.Device
import feature.deviceapps.domain.DeviceAppsRepository
import feature.deviceapps.domain.DeviceErrorMapper
import feature.deviceapps.domain.status.FailureWithMessage
import feature.deviceapps.domain.status.InProgressStatus
import feature.deviceapps.domain.status.InstallStatus
import feature.deviceapps.domain.status.RetryStatus
import feature.deviceapps.domain.status.SuccessStatus
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/**
 * The device tools, the store and the downloader behind the store executor.
 */
class DeviceAppsDataRepository(
    private val service: DeviceInfoRepository,
    private val installer: AppInstaller,
    private val api: DeviceAppsApi,
    private val downloader: Downloader,
) : DeviceAppsRepository {

    // Installed catalog apps per UDID, as last read from the device.
    private val installed = ConcurrentHashMap<String, List<AppCatalogEntry>>()

    /**
     * Passes the arguments, force included, straight to the downloader.
     */
    override fun observeInstall(url: String, fileName: String, force: Boolean): Flow<IpaDownloadResult> =
        downloader.download(url, fileName, force)

    // Install states of the tools mapped to what the app button shows; errors get the user text.
    override fun observeDownload(udid: String, appId: String, target: File): Flow<InstallStatus> =
        service.observeApp(udid, target.absolutePath).mapNotNull { state ->
            when (state) {
                is InProgress -> InProgressStatus(state.value)
                is Retry -> RetryStatus(state.value)
                is Success -> SuccessStatus.INSTANCE.also { installed.remove(udid) }
                is Failure -> FailureWithMessage(DeviceErrorMapper.toUserMessage(state.cause.message))
                else -> null
            }
        }

    /**
     * Hands the call to the installer with the arguments reordered as Apple ID, file, item.
     */
    override suspend fun installFromFile(file: File, item: StoreItem, appleId: String): InstallResult =
        installer.patch(appleId, file, item)

    override suspend fun installApp(storeId: String, family: String): LookupResult =
        try {
            withContext(Dispatchers.IO) {
                // The region is the default locale's country, or "RU" when the locale has none; a
                // plain "en" locale gives an empty country and so "RU".
                api.fetchDeviceApp(storeId, Locale.getDefault().country.ifEmpty { "RU" }, family)
            }
        } catch (e: CancellationException) {
            // Rethrown before the general catch, so cancelling the caller is not turned into
            // Failed.
            throw e
        } catch (e: Exception) {
            // Any other error is returned as Failed carrying the exception.
            Failed(e)
        }

    /**
     * Drops a device list equal to the previous one, so collectors react only to real changes.
     */
    override fun observeState(): Flow<List<Device>> = service.observeApps().distinctUntilChanged()

    override suspend fun setEnabled(udid: String, enabled: Boolean): List<AppCatalogEntry> {
        val cached = installed[udid]
        // The cache is used only when enabled is false; with true the device is always read again
        // and the cache replaced. A cached udid with false returns at once without IO.
        if (cached != null && !enabled) return cached
        // The device may be gone meanwhile; then nothing counts as installed.
        return try {
            // The result is stored so later calls with enabled false can reuse it.
            withContext(Dispatchers.IO) { FilterInstalledApps(service, udid)() }.also { installed[udid] = it }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing is cached on failure, so the next call tries the device again.
            emptyList()
        }
    }

    override suspend fun refresh() {
        // With the cache empty, the next setEnabled reads each device afresh.
        installed.clear()
        downloader.clear()
    }
}
