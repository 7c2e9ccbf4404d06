/*
 * Feeds the process's stdout through parseStream with a ProgressParser bound to the producer
 * scope, so matched percentages are sent as progress.
 */
package feature.deviceapps.data.service

import kotlinx.coroutines.channels.ProducerScope

internal class StdoutReader(
    private val service: DeviceInfoRepository,
    private val process: Process,
    private val scope: ProducerScope<ServiceState>
) {
    suspend operator fun invoke() {
        service.parseStream(process.inputStream, ProgressParser(scope)::invoke)
    }
}
