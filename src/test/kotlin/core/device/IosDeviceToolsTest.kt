package core.device

import app.util.DeviceInfo
import app.util.Platform
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class IosDeviceToolsTest {
    @Test
    fun theRunningSystemIsToldApartAndGetsItsInstallerCommands() {
        val os = System.getProperty("os.name")
        val platform = DeviceInfo.getPlatform()
        val list = IosDeviceTools.listAppsCommand()
        val install = IosDeviceTools.installAppCommand("U", "/tmp/a.ipa")
        assertTrue(list[0].endsWith("/imobiledevice/ideviceinstaller") && install[0] == list[0], list[0])
        when {
            os.startsWith("Linux") -> {
                assertEquals(Platform.Linux, platform)
                assertEquals(listOf("list", "--xml", "--udid"), list.drop(1))
                assertEquals(listOf("--notify-wait", "--udid", "U", "install", "/tmp/a.ipa"), install.drop(1))
            }
            os.startsWith("Mac") -> {
                assertEquals(Platform.MacOS, platform)
                assertEquals(listOf("--list-apps", "-o", "xml", "--udid"), list.drop(1))
                assertEquals(listOf("--notify-wait", "--udid", "U", "--install", "/tmp/a.ipa"), install.drop(1))
            }
            else -> assertEquals(Platform.WINDOWS, platform)
        }
    }
}
