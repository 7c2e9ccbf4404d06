package feature.config.model

/**
 * The config as the update alert reads it: latestVersion and latestUpdateDescription.
 */
typealias UpdateInfo = TMazingConfig
