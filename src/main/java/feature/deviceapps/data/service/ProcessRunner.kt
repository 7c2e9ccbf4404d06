/*
 * Starts the install command for the given executable and argument. It reads stdout for progress
 * and stderr for errors in two coroutines of the producer scope, then blocks until the process
 * exits.
 */
package feature.deviceapps.data.service

import core.device.IosDeviceTools
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class ProcessRunner(
    private val scope: ProducerScope<ServiceState>,
    private val executable: String,
    private val argument: String,
    private val service: DeviceInfoRepository
) {
    suspend operator fun invoke() {
        val command = IosDeviceTools.installAppCommand(executable, argument)
        val process = service.processLauncher.startProcess(*command)
        scope.launch { StdoutReader(service, process, scope).invoke() }
        scope.launch { StderrReader(service, process).invoke() }
        process.waitFor()
    }
}
