/*
 * Feeds PlistParser.parsePlist a plist holding two string entries, and a bare error line.
 */
package feature.deviceapps.data.service

import kotlin.test.Test
import kotlin.test.assertEquals

class DeviceInfoParsingTest {
    @Test
    fun ideviceinfoPlistIsReadOfflineAndAnErrorTextGivesNoKeys() {
        // The DOCTYPE names a DTD on the web; it must not be fetched.
        val xml = """
            <?xml version="1.0" encoding="UTF-8"?>
            <!DOCTYPE plist PUBLIC "-//Apple//DTD PLIST 1.0//EN" "http://www.apple.com/DTDs/PropertyList-1.0.dtd">
            <plist version="1.0">
            <dict>
            	<key>DeviceClass</key>
            	<string>iPhone</string>
            	<key>UniqueDeviceID</key>
            	<string>00008110-000A1B2C3D4E5F60</string>
            </dict>
            </plist>
        """.trimIndent()
        // The plist's two keys must map to their strings, with the DOCTYPE left unresolved.
        assertEquals(
            mapOf("DeviceClass" to "iPhone", "UniqueDeviceID" to "00008110-000A1B2C3D4E5F60"),
            PlistParser.parsePlist(xml.reader().buffered()),
        )
        // Text that is not XML gives an empty map rather than an exception.
        assertEquals(emptyMap(), PlistParser.parsePlist("ERROR: Device 0000 not found!\n".reader().buffered()))
    }
}
