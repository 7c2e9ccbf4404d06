package app.util

import io.sentry.Sentry
import java.awt.Desktop
import java.net.URI

object BrowserOpener {

    fun openUrl(url: String) {
        // Without desktop browse support this does nothing; with no browser to launch, or a
        // malformed url, the failure is reported and the app goes on.
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            runCatching { Desktop.getDesktop().browse(URI(url)) }.onFailure { Sentry.captureException(it) }
        }
    }
}
