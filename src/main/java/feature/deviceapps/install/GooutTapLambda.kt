/*
 * Sends one goout-tap analytics event describing the selected device; with no device selected,
 * every argument is null.
 */
package feature.deviceapps.install

import feature.deviceapps.model.DeviceAppsUiState
import kotlinx.coroutines.CoroutineScope

internal class GooutTapLambda(
  private val installManager:InstallManager,
  private val app:DeviceAppsUiState
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    // deviceFamily is sent as its name string.
    installManager.api.analytics().tmazingMainGooutTap(
            osVersion = app.selectedDevice?.osVersion,
            deviceFamily = app.selectedDevice?.deviceFamily?.name,
            deviceId = app.selectedDevice?.deviceId,
            deviceModel = app.selectedDevice?.deviceModel,
    )
  }
}
