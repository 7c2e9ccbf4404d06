/*
 * Reports the host operating system and a per-user device id. The OS name, version and
 * architecture are read once and lowercased. The id is created on the first call and stored in
 * user preferences, so later calls and later runs return the same value.
 */
package app.util

import java.util.Locale
import java.util.UUID
import java.util.prefs.Preferences

object DeviceInfo {

    private val prefs = Preferences.userRoot().node("DEVICE_INFO")

    val osName: String =
        System.getProperty("os.name").lowercase(Locale.getDefault())

    val osVersion: String =
        System.getProperty("os.version").lowercase(Locale.getDefault())

    val osArch: String =
        System.getProperty("os.arch").lowercase(Locale.getDefault())

    fun getUniqueId(): String {
        var uniqueId = prefs.get("UNIQUE_ID_V2", null)

        if (uniqueId.isNullOrEmpty()) {
            uniqueId = UUID.randomUUID().toString()
            // Dropping the dashes leaves 32 hex characters, and the first 12 of them are kept.
            uniqueId = uniqueId.filter { letter -> letter.isLetterOrDigit() }.take(12)

            prefs.put("UNIQUE_ID_V2", uniqueId)
        }
        return uniqueId
    }

    fun getPlatform(): Platform? {
        if (osName.contains("win")) {
            return Platform.WINDOWS
        } else if (osName.contains("mac")) {
            return Platform.MAC
        } else if (osName.contains("linux")) {
            return Platform.LINUX
        }
        return null
    }
}
