package feature.deviceapps.screen.model

/**
 * An app row of the screen, as the retry of the app list receives it.
 */
typealias AppHolder = feature.deviceapps.model.DeviceAppUi
