package feature.deviceapps.domain

import feature.deviceapps.domain.status.AppInStore

/** Message of the store, under the names the message classes use. */
typealias Message = InstallEvent

typealias AppsListEvent = InstallEvent

/** An app of the catalog with its store data and install status. */
typealias AppInfo = AppInStore

/** The state as the UI mapper reads it. */
typealias DeviceAppsModel = State

/** A device as the UI mapper reads it. */
typealias DeviceInfo = Device

/** A catalog app, as the config lists it. */
typealias SupportedApp = core.apps.catalog.AppCatalogEntry
