/*
 * Handles each new device list by first reducing it into the list state, then keeping the current
 * selection if a device with the same uniqueDeviceId is still present, or else asking the select
 * callback to choose one. The Boolean passed to selectDevice is false when the existing selection
 * is kept and true when a new device was chosen.
 */
package feature.deviceapps.domain

import kotlinx.coroutines.flow.FlowCollector

/** Реакция на новый список устройств: обновляет список и выбирает устройство. */
internal class InstallListCollector(
    private val reduce: (AppsListEvent) -> Unit,
    private val select: suspend (List<Device>) -> Device?,
    private val selectDevice: suspend (String, Boolean) -> Unit,
    private val getState: () -> State,
) : FlowCollector<List<Device>> {
    override suspend fun emit(value: List<Device>) {
        reduce(AppsListRefreshed(value))
        val currentSelected = getState().selectedDevice
        if (currentSelected != null && value.any { it.uniqueDeviceId == currentSelected.uniqueDeviceId }) {
            selectDevice(currentSelected.uniqueDeviceId, false)
        } else {
            // If select returns null, for example because it finds nothing to pick, selectDevice
            // is not called at all.
            select(value)?.let { selected ->
                selectDevice(selected.uniqueDeviceId, true)
            }
        }
    }
}
