/*
 * Holds one app row: catalog entry, install status and displayed version.
 */
package feature.deviceapps.model

import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.domain.status.InstallStatus

data class DeviceAppUi(
    val app: AppCatalogEntry,
    val status: InstallStatus,
    val version: String
)
