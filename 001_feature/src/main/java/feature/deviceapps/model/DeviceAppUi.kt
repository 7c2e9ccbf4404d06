package feature.deviceapps.model

import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.domain.status.InstallStatus

/**
 * The version is empty for failed apps.
 */
internal data class DeviceAppUi(
    val tinkoff: AppCatalogEntry,
    val status: InstallStatus,
    val version: String
)
