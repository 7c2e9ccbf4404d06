package feature.config.exceptions

/**
 * Reported when the remote config could not be loaded and the defaults are used instead.
 */
class LoadConfigException(cause: Throwable) : Exception("Could not load config", cause)
