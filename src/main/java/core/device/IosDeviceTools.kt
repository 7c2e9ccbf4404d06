/*
 * Builds argument arrays, program path first, for three command-line tools bundled under the
 * Compose application resources directory. The init block marks the tools executable once, and the
 * builders pick the Linux or macOS ideviceinstaller syntax from DeviceInfo.
 */
package core.device

import app.util.DeviceInfo
import app.util.Platform
import java.io.File

object IosDeviceTools {
    private val toolsDir =
        System.getProperty("compose.application.resources.dir") + "/imobiledevice"
    private val ideviceIdPath = "$toolsDir/idevice_id"
    private val ideviceInfoPath = "$toolsDir/ideviceinfo"
    private val ideviceInstallerPath = "$toolsDir/ideviceinstaller"

    /**
     * Runs on first access to the object, and the Boolean results of setExecutable are ignored.
     */
    init {
        File(ideviceIdPath).setExecutable(true)
        File(ideviceInfoPath).setExecutable(true)
        File(ideviceInstallerPath).setExecutable(true)
    }

    val listDevicesCommand = arrayOf(ideviceIdPath, "--list")
    /**
     * Ends with --udid, so the caller appends the device id; listAppsCommand ends the same way.
     */
    val deviceInfoCommand = arrayOf(ideviceInfoPath, "--simple", "--xml", "--udid")
    fun listAppsCommand(): Array<String> =
        when (DeviceInfo.getPlatform()) {
            Platform.Linux -> arrayOf(ideviceInstallerPath, "list", "--xml", "--udid")
            Platform.MacOS -> arrayOf(
                ideviceInstallerPath,
                "--list-apps",
                "-o",
                "xml",
                "--udid"
            )

            else -> emptyArray()
        }

    /**
     * The udid goes inline here. Linux uses an install subcommand and macOS an --install flag.
     */
    fun installAppCommand(udid: String, ipaPath: String): Array<String> {
        return when (DeviceInfo.getPlatform()) {
            Platform.Linux -> arrayOf(
                ideviceInstallerPath,
                "--notify-wait",
                "--udid",
                udid,
                "install",
                ipaPath
            )

            Platform.MacOS -> arrayOf(
                ideviceInstallerPath,
                "--notify-wait",
                "--udid",
                udid,
                "--install",
                ipaPath
            )

            else -> {
                println("Unknown Operating System")
                emptyArray()
            }
        }
    }
}
