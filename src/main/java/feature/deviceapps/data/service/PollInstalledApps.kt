/*
 * Emits the current device list at once, then again every two seconds until the collecting
 * coroutine is cancelled.
 */
package feature.deviceapps.data.service

import feature.deviceapps.domain.Device
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PollInstalledApps(private val service: DeviceInfoRepository) {
    suspend operator fun invoke(collector: FlowCollector<List<Device>>) {
        collector.emit(service.collectDevices())
        while (true) {
            delay(2000L)
            collector.emit(service.collectDevices())
        }
    }
}
