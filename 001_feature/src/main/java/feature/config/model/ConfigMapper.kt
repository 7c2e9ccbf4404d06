package feature.config.model

import common.resource.RemoteResource
import core.apps.catalog.AppCatalogEntry

fun ServiceConfig.toAppConfig(): AppCatalogEntry {
    // Destructuring is positional, so reordering ServiceConfig's properties would swap these
    // fields.
    val (storeId, storeName, bundleId, iconUrl) =
        this
    return AppCatalogEntry(
        storeId = storeId,
        storeName = storeName,
        bundleId = bundleId,
        icon = RemoteResource("https://config.example/api/v1/$iconUrl")
    )
}
