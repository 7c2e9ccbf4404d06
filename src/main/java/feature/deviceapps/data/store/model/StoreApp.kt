package feature.deviceapps.data.store.model

/**
 * The store item an install works with.
 */
typealias StoreApp = feature.deviceapps.data.status.StoreItem
