/*
 * Watches states after the first, keeps only loaded ones with a non-null app list, and reduces
 * each to the selected device plus its apps whose status is SuccessStatus. The resulting pair goes
 * to AppDownloadTracker only when it differs from the previous pair.
 */
package feature.deviceapps.install

import feature.deviceapps.model.DeviceAppUi
import feature.deviceapps.model.DeviceAppsUiState
import feature.deviceapps.model.DeviceUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

internal class CollectFilteredAppsLambda(
  private val flow: Flow<DeviceAppsUiState>,
  private val provider: InstallManager
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    // Skips the first emitted state.
    val dropped = flow.drop(1)
    val loaded = object : Flow<DeviceAppsUiState> {
      override suspend fun collect(collector: FlowCollector<DeviceAppsUiState>) {
        dropped.collect(NonNullFilterCollector(collector))
      }
    }
    // Pairs the selected device with its successfully processed apps.
    val paired = object : Flow<Pair<DeviceUi?, List<DeviceAppUi>?>> {
      override suspend fun collect(collector: FlowCollector<Pair<DeviceUi?, List<DeviceAppUi>?>>) {
        loaded.collect(PairingCollector(collector))
      }
    }
    // Pair equality uses each element's equals, so a newly filtered list holding the same items
    // counts as unchanged and is suppressed.
    paired
      .distinctUntilChanged()
      .collect(AppDownloadTracker(provider))
  }
}
