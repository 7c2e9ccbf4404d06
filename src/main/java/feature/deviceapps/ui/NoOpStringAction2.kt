package feature.deviceapps.ui

/**
 * Discards its String argument, and AppsListPreview passes it after NoOpStringAction1.
 */
internal val NoOpStringAction2: (String) -> Unit = {}
