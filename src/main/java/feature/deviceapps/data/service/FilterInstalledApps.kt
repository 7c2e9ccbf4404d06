/*
 * Finds which supported apps are installed on a device. It runs the device tool's app-listing
 * command with one extra argument and reads its whole output as text. It then keeps each app from
 * the loaded config whose bundle identifier appears in that output.
 */
package feature.deviceapps.data.service

import core.device.IosDeviceTools
import core.apps.catalog.AppCatalogEntry

internal class FilterInstalledApps(private val service: DeviceInfoRepository, private val command: String) {

    suspend operator fun invoke(): List<AppCatalogEntry> {
        val appConfig = service.config.load()
        val runner = IosDeviceTools.listAppsCommand()
        // The extra argument goes after the tool's own command parts.
        val cmd = arrayOf(*runner, command)
        val process = service.processLauncher.startProcess(*cmd)
        val output = process.inputReader().use { it.readText() }
        // Keeps only the supported apps whose bundle identifier appears in the listing output
        return appConfig.supportedApps.filter { app ->
            Regex(ANDROID_APPS.format(app.bundleId),
                setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)).find(output) != null
        }
    }

    companion object {
        private const val ANDROID_APPS = "<key>CFBundleIdentifier</key>(\\s*)<string>%s</string>"
    }
}
