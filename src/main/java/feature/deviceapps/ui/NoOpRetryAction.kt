package feature.deviceapps.ui

/**
 * Discards its String argument, and AppsListPreview passes it after NoOpInstallAction.
 */
internal val NoOpRetryAction: (String) -> Unit = {}
