package feature.deviceapps.data.service

import java.io.File

import feature.deviceapps.data.service.result.InstallResult
import feature.deviceapps.data.status.StoreItem

/**
 * Installs an app from a pending archive.
 */
interface AppInstaller {
    /**
     * @param appleId Apple ID the archive is signed for
     * @param file Pending archive file
     * @param storeItem Store item
     */
    suspend fun patch(appleId: String, file: File, storeItem: StoreItem): InstallResult
}
