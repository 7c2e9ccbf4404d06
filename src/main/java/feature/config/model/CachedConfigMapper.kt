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
            latestVersion = response.title ?: default.latestVersion,
            latestUpdateDescription = response.url ?: default.latestUpdateDescription,
            analyticsBatchSize = response.versionCode ?: default.analyticsBatchSize,
            analyticsCollectPeriodInSeconds = response.minSdk ?: default.analyticsCollectPeriodInSeconds,
            analyticsErrorsThreshold = response.maxSdk ?: default.analyticsErrorsThreshold,
            analyticsRetryTimeoutInSeconds = response.retryCount ?: default.analyticsRetryTimeoutInSeconds,
            supportedApps = response.items?.map { (it as ServiceConfig).toAppConfig() } ?: default.supportedApps,
        )
    }
}
