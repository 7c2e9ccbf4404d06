/*
 * When invoked, opens a fixed help page in the system's default browser through the desktop API.
 */
package feature.deviceapps.ui

import java.awt.Desktop
import java.net.URI

internal object OpenInstallHelpAction : () -> Unit {
    override fun invoke() {
        Desktop.getDesktop().browse(
            URI.create(
                "https://help.example/app/get/?internal_source=app.help&card=instructions"
            )
        )
    }
}
