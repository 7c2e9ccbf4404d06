package feature.deviceapps.domain

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Hands an intent to the store.
 */
fun DeviceAppsStore.dispatch(intent: InstallResult) {
    accept(intent)
}

/**
 * Passes every state and every label of the store on until the caller is cancelled.
 */
suspend fun DeviceAppsStore.collect(
    onState: (State) -> Unit,
    onLabel: (InstallRequest) -> Unit,
) = coroutineScope {
    launch { states.collect { onState(it) } }
    launch { labels.collect { onLabel(it) } }
}
