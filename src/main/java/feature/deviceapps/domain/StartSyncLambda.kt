package feature.deviceapps.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Загружает поддерживаемые приложения из конфига, запускает по ним обновление и сбор событий.
 */
internal class StartSyncLambda(
    private val request: InitAction,
    private val getState: () -> State,
    private val launchUpdate: suspend (String, List<SupportedApp>) -> Unit,
    private val configLoad: suspend () -> List<SupportedApp>,
    private val collectEvents: suspend (() -> State) -> Unit
) {
    /** Запускает обновление и возвращает задачу сбора событий. */
    operator fun invoke(scope: CoroutineScope): Job {
        // The update runs on its own and is not joined, so it may still run when the returned job
        // completes.
        scope.launch {
            val supportedApps =
                configLoad()
            launchUpdate(request.directoryServiceId, supportedApps)
        }

        // Only event collection is returned, and it starts without waiting for the config.
        return scope
            .launch {
                this@StartSyncLambda.collectEvents(getState)
            }
    }
}
