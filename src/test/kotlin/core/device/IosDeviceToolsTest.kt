/*
 * Checks that the running OS is detected correctly and that it gets the right ideviceinstaller
 * commands. The list command is built while the resources folder points at stubs. The install
 * command is built afterwards and relies on the tools folder fixed by the first call. The expected
 * platform and arguments are chosen by os.name. On macOS only the install arguments are checked.
 */
package core.device

import app.util.DeviceInfo
import app.util.Platform
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals

class IosDeviceToolsTest {
    @Test
    fun theRunningSystemIsToldApartAndGetsItsInstallerCommands() {
        // The tools folder is fixed on first use: the same one the other device tests give.
        System.setProperty("compose.application.resources.dir", File("stubs").absolutePath)
        // The finally block clears the property even if the call throws.
        val list = try { IosDeviceTools.listAppsCommand() } finally { System.clearProperty("compose.application.resources.dir") }
        val install = IosDeviceTools.installAppCommand("U", "/tmp/a.ipa")
        // Both commands run the same executable from the imobiledevice folder.
        assertEquals(listOf(true, true), listOf(list[0].endsWith("/imobiledevice/ideviceinstaller"), install[0] == list[0]))
        val os = System.getProperty("os.name")
        when {
            os.startsWith("Linux") -> {
                assertEquals(Platform.Linux, DeviceInfo.getPlatform())
                assertEquals(listOf("list", "--xml", "--udid"), list.drop(1))
                assertEquals(listOf("--notify-wait", "--udid", "U", "install", "/tmp/a.ipa"), install.drop(1))
            }
            os.startsWith("Mac") -> {
                assertEquals(Platform.MacOS, DeviceInfo.getPlatform())
                assertEquals(listOf("--notify-wait", "--udid", "U", "--install", "/tmp/a.ipa"), install.drop(1))
            }
            else -> assertEquals(Platform.WINDOWS, DeviceInfo.getPlatform())
        }
    }
}
