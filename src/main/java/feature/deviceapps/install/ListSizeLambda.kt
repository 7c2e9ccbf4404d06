/*
 * Key for distinctUntilChangedBy: app count, or null with no list.
 */
package feature.deviceapps.install

import feature.deviceapps.model.DeviceAppsUiState

internal object ListSizeLambda : (DeviceAppsUiState) -> Int? {

  override operator fun invoke(it: DeviceAppsUiState): Int? {
    return it.apps?.size
  }
}
