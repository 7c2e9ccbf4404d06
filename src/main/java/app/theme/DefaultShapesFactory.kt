package app.theme

import unnamed.ThemeShapes

/**
 * Builds a fresh ThemeShapes on every call.
 */
val DefaultShapesFactory = { ThemeShapes() }
