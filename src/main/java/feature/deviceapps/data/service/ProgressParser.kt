package feature.deviceapps.data.service

import kotlinx.coroutines.channels.ProducerScope

// Parses a progress percentage from a line of installer output and sends it as progress
internal class ProgressParser(
    private val scope: ProducerScope<ServiceState>
) {
    suspend operator fun invoke(line: String) {
        // A line without a match sends nothing. Group 1 must hold only digits, or toInt throws.
        DeviceInfoRepository.percentPattern.find(line)?.groups?.get(1)?.let { match ->
            scope.send(InProgress(match.value.toInt()))
        }
    }
}
