/*
 * Watches UI states after the first, ignores any emitted while apps load, and hands a state to
 * MainShownTracker only when its app count differs from the last one passed on.
 */
package feature.deviceapps.install

import feature.deviceapps.model.DeviceAppsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

internal class CollectAppsLambda(
  private val flow: Flow<DeviceAppsUiState>,
  private val provider: InstallManager
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    // Skips the first emitted state.
    val dropped = flow.drop(1)
    // Each collection wraps the collector in a fresh FilterCollector, so loading states never
    // reach the distinct step.
    val notLoading = object : Flow<DeviceAppsUiState> {
      override suspend fun collect(collector: FlowCollector<DeviceAppsUiState>) {
        dropped.collect(FilterCollector(collector))
      }
    }
    // Reacts only when the number of apps changes.
    notLoading
      .distinctUntilChangedBy(ListSizeLambda)
      .collect(MainShownTracker(provider))
  }
}
