/*
 * Reads one UDID per line from a reader.
 */
package feature.deviceapps.data.service

import io.sentry.Sentry
import java.io.BufferedReader

internal object UdidListParser {
    fun parseUdids(reader: BufferedReader): List<DeviceUdid> {
        return try {
            // Each line becomes a DeviceUdid exactly as read, blank lines included. Any exception
            // is reported and gives an empty list.
            reader.readLines().map { DeviceUdid(it) }
        } catch (e: Exception) {
            Sentry.captureException(e)
            emptyList()
        }
    }
}
