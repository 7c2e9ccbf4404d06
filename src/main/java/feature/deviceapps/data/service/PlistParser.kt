/*
 * Turns plist XML text from a reader into a key-value map.
 */
package feature.deviceapps.data.service

import core.collections.emptyDictionary
import io.sentry.Sentry
import java.io.BufferedReader
import kotlin.io.readLines
import xmlwise.Plist
import xmlwise.XmlParseException

@Suppress("DEPRECATION")
internal object PlistParser {
    fun parsePlist(reader: BufferedReader): Map<String, Any> {
        // All lines are read and rejoined with "\n" before parsing, so the parser sees the whole
        // document.
        val plistXml = reader.readLines()
        return try {
            Plist.fromXml(plistXml.joinToString(separator = "\n"))
        } catch (e: XmlParseException) {
            Sentry.captureException(e)
            emptyDictionary()
        }
    }
}
