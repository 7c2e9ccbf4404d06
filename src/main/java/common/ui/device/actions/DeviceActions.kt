package common.ui.device.actions

/**
 * What the device screen does on its one-off requests; DeviceStateCollector calls it.
 */
fun interface DeviceActions {
    /** The device list was reset after sign-out; the app goes back to sign-in. */
    fun onDeviceReady()
}
