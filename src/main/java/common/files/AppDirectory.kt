package common.files

import java.io.File

/**
 * The user's own folder for the app's data (stored session, cookies, caches): Application Support
 * on macOS, APPDATA on Windows, XDG_DATA_HOME (or ~/.local/share) elsewhere. The system property
 * app.dir overrides it.
 */
object AppDirectory {
    private const val NAME = "DeviceApps"

    fun path(): String {
        val home = System.getProperty("user.home")
        val os = System.getProperty("os.name").lowercase()
        val dir = System.getProperty("app.dir")?.let(::File) ?: when {
            os.contains("mac") -> File(home, "Library/Application Support/$NAME")
            os.contains("win") -> File(System.getenv("APPDATA") ?: home, NAME)
            else -> File(System.getenv("XDG_DATA_HOME") ?: "$home/.local/share", NAME)
        }
        dir.mkdirs()
        return dir.absolutePath
    }
}
