package app.theme

/**
 * Builds a fresh Typography with the default styles on every call.
 */
val TextStyleInit = { Typography() }
