package app.theme

/**
 * Returns the shared lightColors instance on every call, not a copy.
 */
val DefaultColorsFactory = { lightColors }
