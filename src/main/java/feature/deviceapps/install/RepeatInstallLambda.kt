/*
 * Handles a repeat-install tap: finds the app by appId, bumps its retry count in the tracker, then
 * logs an analytics event with device details and storeName as linkId.
 */
package feature.deviceapps.install

import feature.deviceapps.model.DeviceAppsUiState
import kotlinx.coroutines.CoroutineScope

internal class RepeatInstallLambda(
  private val app: DeviceAppsUiState,
  private val installManager: InstallManager,
  private val appId: String
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val deviceAppUi = app.apps?.find { it.app.appId == appId }?.app
    // Throws IllegalArgumentException when the id is absent or the list is null, before any retry
    // count changes.
    requireNotNull(deviceAppUi) {
      "Установка приложения с id $appId, которого нет в списке ${app.apps}"
    }
    installManager.tracker.incrementRetries(deviceAppUi.appId)
    installManager.api.analytics().tmazingMainAppRepeatinstallTap(
      osVersion = app.selectedDevice?.osVersion,
      deviceFamily = app.selectedDevice?.deviceFamily?.name,
      deviceId = app.selectedDevice?.deviceId,
      deviceModel = app.selectedDevice?.deviceModel,
      linkId = deviceAppUi.storeName
    )
  }
}
