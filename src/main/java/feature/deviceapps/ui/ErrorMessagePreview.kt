/*
 * Previews AppInstallButton in a FailureWithMessage state that carries fixed text, with both
 * callbacks left empty.
 */
package feature.deviceapps.ui

import androidx.compose.runtime.Composable
import feature.deviceapps.domain.status.FailureWithMessage

internal val ErrorMessagePreview: @Composable () -> Unit = {
    AppInstallButton(
        FailureWithMessage("Error message for preview"),
        {},
        {},
    )
}
