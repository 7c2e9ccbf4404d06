package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress

internal object UpdateAlertHostLambda : (Composer, Int) -> Unit
{
    override operator fun invoke(composer: Composer, changed: Int)
    {
        // The body runs unless (changed and 0b1011) is exactly 0b0010 and composer.skipping is true,
        // e.g. changed 2.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Trace info of this composable
                val traceInfo = "ComposableSingletons\$UpdateAlertHostKt.lambda-1.<anonymous> (UpdateAlertHost.kt:72)"
            }
            if (isTraceInProgress()) { }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
