/*
 * Maps a ServiceConfig to an AppCatalogEntry by destructuring it through the componentN operators
 * declared below and turning its icon path into a RemoteResource.
 */
package feature.config.model

import common.resource.RemoteResource
import core.apps.catalog.AppCatalogEntry

fun ServiceConfig.toAppConfig(): AppCatalogEntry {
    val (storeId, storeName, bundleId, iconUrl) =
        this
    // The host comes from the app.apiHost system property, or the default literal when unset;
    // iconUrl "a.png" becomes host + "/api/v1/a.png".
    return AppCatalogEntry(
        appId = storeId,
        storeName = storeName,
        bundleId = bundleId,
        icon = RemoteResource((System.getProperty("app.apiHost") ?: "https://config.example") + "/api/v1/$iconUrl")
    )
}

// Positional, in the order of the JSON keys: storeId, storeName, bundleId, iconUrl.
internal operator fun ServiceConfig.component1(): String = storeId
internal operator fun ServiceConfig.component2(): String = storeName
internal operator fun ServiceConfig.component3(): String = bundleId
internal operator fun ServiceConfig.component4(): String = iconUrl
