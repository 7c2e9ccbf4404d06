package common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One-off effects a screen's view model sends (navigation, messages), handled while the screen is shown.
 */
object UiEffects {
    /**
     * Collects [effects] into [reaction] once for as long as the caller is composed; a new flow restarts the collection.
     */
    @Composable
    fun <T> collectOnce(effects: Flow<T>, reaction: FlowCollector<T>) {
        LaunchedEffect(effects) {
            effects.collect(reaction)
        }
    }
}
