/*
 * Emits a zero percent progress state to the given collector once per call.
 */
package feature.deviceapps.data.service

import kotlinx.coroutines.flow.FlowCollector

internal class EmitInitialProgress {
    suspend operator fun invoke(collector: FlowCollector<ServiceState>) {
        collector.emit(InProgress(0))
    }
}
