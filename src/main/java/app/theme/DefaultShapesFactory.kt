package app.theme

import unnamed.ImageLoaderConfiguration

/**
 * Builds a fresh ImageLoaderConfiguration on every call.
 */
val DefaultShapesFactory = { ImageLoaderConfiguration() }
