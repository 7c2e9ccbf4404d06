/*
 * Downloads an .ipa for one app and installs it. Each download result is mapped to an install
 * status, and that status is written onto the matching app in the store list. When a Success
 * arrives and a store item was found for the app, the downloaded file is installed. If the install
 * reports an invalid zip and this run was not already a forced download, the chain is relaunched
 * with forceDownload set to true and awaited, so a broken cached archive is fetched once more and
 * a forced run never retries again.
 */
package feature.deviceapps.domain

import common.download.DownloadProgress
import common.download.Failure
import common.download.IpaDownloadResult
import common.download.Success
import feature.deviceapps.data.service.result.InstallResult
import feature.deviceapps.data.service.result.InvalidZip
import feature.deviceapps.data.status.StoreItem
import feature.deviceapps.domain.status.FailureStatus
import feature.deviceapps.domain.status.InProgress
import feature.deviceapps.domain.status.Starting
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// цепочка downloadFlow -> installFromFile с маппингом статусов и повторной загрузкой, если архив оказался битым
internal class LaunchInstallLambda(
    private val appName: String,
    private val version: String,
    private val downloadUrl: String,
    private val forceDownload: Boolean,
    private val getState: () -> State,
    private val appId: String,
    private val reduce: (AppsListEvent) -> Unit,
    private val installFromFile: suspend (appFile: File, storeItem: StoreItem, appName: String, getState: () -> State) -> InstallResult,
    private val relaunchInstall: suspend (appId: String, appName: String, version: String, downloadUrl: String, getState: () -> State, forceDownload: Boolean) -> Job,
    private val repositoryDownloadFlow: (String, String, Boolean) -> Flow<IpaDownloadResult>,
) {
    operator fun invoke(scope: CoroutineScope): Job {
        // The file name is built from the name and version, so appName "Foo" and version "1.2"
        // give "Foo_1.2.ipa".
        val appNameDotIpa = "${appName}_$version.ipa"
        return scope.launch {
            repositoryDownloadFlow(downloadUrl, appNameDotIpa, forceDownload).collect { result ->
                val installStatus = when (result) {
                    is Failure -> FailureStatus.INSTANCE
                    is DownloadProgress -> InProgress(result.progress)
                    is Success -> Starting(result.file)
                }

                // This is reset for every emitted result. It stays null when no store app matches
                // appId or the match has no store, and in that case installation is skipped.
                var storeItem: StoreItem? = null

                // мапит статусы и импортирует ipa.
                val appsInStore = getState().appsInStore
                // Without a loaded store list, no status is shown and no install happens for this
                // result.
                if (appsInStore != null) {
                    val newVals = appsInStore.map {
                        // The match is on the store id; if several match, the last one's
                        // storeItem is used.
                        if (it.app.appId == appId) {
                            storeItem = it.store?.storeItem
                            it.copy(status = installStatus)
                        } else {
                            it
                        }
                    }
                    reduce(AppsListLoaded(newVals))
                }

                storeItem?.let { item ->
                    if (installStatus is Starting) {
                        val res = installFromFile(installStatus.appFile, item, appId, getState)
                        if (res is InvalidZip && !forceDownload) {
                            // The join keeps this collector suspended until the retry job
                            // finishes, so the original flow is not collected further until then.
                            relaunchInstall(appId, appName, version, downloadUrl, getState, true).join()
                        }
                    }
                }

            }
        }
    }
}
