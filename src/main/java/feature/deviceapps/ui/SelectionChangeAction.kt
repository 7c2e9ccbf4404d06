package feature.deviceapps.ui

import feature.deviceapps.data.service.DeviceUdid
import feature.deviceapps.model.DeviceUi

/** Passes the current device to [onChange] when it differs from the previous one. */
internal class SelectionChangeAction(
  private val current: DeviceUi,
  private val previous: DeviceUi?,
  private val onChange: (DeviceUdid) -> Unit,
) : () -> Unit {
  override fun invoke() {
    // Compares whole DeviceUi values by equals, not only deviceId; a null previous always triggers
    // onChange.
    if (current != previous) {
      onChange(DeviceUdid.fromUdid(current.deviceId))
    }
  }
}
