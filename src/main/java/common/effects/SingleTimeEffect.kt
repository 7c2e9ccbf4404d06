package common.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] once when the caller enters the composition; recompositions do not start it again, and leaving the
 * composition cancels it.
 */
@Composable
fun singleTimeEffect(block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(Unit, block)
}
