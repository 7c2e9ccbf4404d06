package app.util

/**
 * getPlatform returns null for any other system. Linux and MacOS are the names the device tools use.
 */
enum class Platform {
    WINDOWS,
    MAC,
    LINUX;

    companion object {
        val Linux = LINUX
        val MacOS = MAC
    }
}
