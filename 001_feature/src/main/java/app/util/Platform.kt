package app.util

/**
 * Only these two; getPlatform returns null for any other system.
 */
enum class Platform {
    WINDOWS,
    MAC
}
