package app.util

import java.awt.Desktop
import java.net.URI

object BrowserOpener {

    fun openUrl(url: String) {
        // Without desktop browse support this does nothing; a malformed url throws
        // URISyntaxException.
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(URI(url))
        }
    }
}
