/*
 * Prefixes a version string with a fixed Russian label for display.
 */
package app.util

object VersionFormatter {
    fun formatVersion(version: String): String {
        return "Версия $version"
    }
}
