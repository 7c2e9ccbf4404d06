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
            	<key>DeviceName</key>
            	<string>Test iPhone</string>
            	<key>ProductVersion</key>
            	<string>17.2</string>
            	<key>UniqueDeviceID</key>
            	<string>00008110-000A1B2C3D4E5F60</string>
            </dict>
            </plist>
        """.trimIndent()
        assertEquals(
            mapOf("DeviceClass" to "iPhone", "DeviceName" to "Test iPhone", "ProductVersion" to "17.2", "UniqueDeviceID" to "00008110-000A1B2C3D4E5F60"),
            PlistParser.parsePlist(xml.reader().buffered()),
        )
        assertEquals(emptyMap(), PlistParser.parsePlist("ERROR: Device 0000 not found!\n".reader().buffered()))
    }

    @Test
    fun idevice_idGivesOneUdidPerLine() {
        assertEquals(
            listOf(DeviceUdid("00008110-000A1B2C3D4E5F60"), DeviceUdid("00008027-0011223344556677")),
            UdidListParser.parseUdids("00008110-000A1B2C3D4E5F60\n00008027-0011223344556677\n".reader().buffered()),
        )
        assertEquals(emptyList(), UdidListParser.parseUdids("".reader().buffered()))
    }
}
