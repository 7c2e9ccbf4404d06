package feature.deviceapps.data.service

import feature.deviceapps.data.service.exeptions.InstallException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Retries install failures up to three times, half a second apart; other failures are emitted as a result
internal class RetryOnInstallFailure {
    suspend operator fun invoke(collector: FlowCollector<ServiceState>, cause: Throwable, attempt: Long): Boolean {
        // Attempt values 0 to 2 emit Retry and return true. From 3 on, the failure is emitted and
        // false is returned.
        return if (cause is InstallException && attempt < 3L) {
            collector.emit(Retry(attempt.toInt()))
            delay(500L)
            true
        } else {
            collector.emit(Failure(cause))
            false
        }
    }
}
