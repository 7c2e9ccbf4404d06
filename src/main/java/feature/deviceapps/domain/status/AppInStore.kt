/*
 * Pairs a catalog app with an optional store result and install status.
 */
package feature.deviceapps.domain.status

import core.apps.catalog.AppCatalogEntry
import feature.deviceapps.data.status.StoreSuccess

data class AppInStore(
    val store: StoreSuccess?,
    val app: AppCatalogEntry,
    val status: InstallStatus = InitialStatus.INSTANCE,
)
