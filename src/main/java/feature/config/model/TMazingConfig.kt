/*
 * Holds the app's configuration with every value required, plus a fallback instance whose version,
 * update text and analytics limits are fixed literals and whose supported apps come from
 * AppCatalogEntry.apps.
 */
package feature.config.model

import core.apps.catalog.AppCatalogEntry

/**
 * Every property is non-null and has no default value, so each one must be supplied when
 * constructing an instance.
 */
data class TMazingConfig(
    val latestVersion: String,
    val latestUpdateDescription: String,
    val analyticsBatchSize: Int,
    val analyticsCollectPeriodInSeconds: Int,
    val analyticsErrorsThreshold: Int,
    val analyticsRetryTimeoutInSeconds: Int,
    val supportedApps: List<AppCatalogEntry>
) {

    /**
     * DEFAULT is built once, when the companion is initialized, and reads AppCatalogEntry.apps
     * only at that moment.
     */
    companion object {

        /**
         * Fallback values; the period and timeout are in seconds, as their names state.
         */
        val DEFAULT = TMazingConfig(
            latestVersion = "1.2.8",
            latestUpdateDescription = "Доступно обновление T-Mazing. Скачать можно на нашем сайте https://downloads.example/apps",
            analyticsBatchSize = 500,
            analyticsCollectPeriodInSeconds = 15,
            analyticsErrorsThreshold = 3,
            analyticsRetryTimeoutInSeconds = 120,
            supportedApps = AppCatalogEntry.apps
        )

    }

}
