package feature.config.model

/**
 * Maps the config as received (or cached) to the app's config. Each absent value falls back to
 * the built-in default. ConfigResponse keeps the values in the order of the JSON keys, under its
 * own property names.
 */
internal object CachedConfigMapper {

    fun map(response: ConfigResponse): TMazingConfig {
        val default = TMazingConfig.DEFAULT
        return TMazingConfig(
            latestVersion = response.latestVersion ?: default.latestVersion,
            latestUpdateDescription = response.latestUpdateDescription ?: default.latestUpdateDescription,
            analyticsBatchSize = response.analyticsBatchSize ?: default.analyticsBatchSize,
            analyticsCollectPeriodInSeconds = response.analyticsCollectPeriodInSeconds ?: default.analyticsCollectPeriodInSeconds,
            analyticsErrorsThreshold = response.analyticsErrorsThreshold ?: default.analyticsErrorsThreshold,
            analyticsRetryTimeoutInSeconds = response.analyticsRetryTimeoutInSeconds ?: default.analyticsRetryTimeoutInSeconds,
            supportedApps = response.supportedApps?.map { (it as ServiceConfig).toAppConfig() } ?: default.supportedApps,
        )
    }
}
