package unnamed

import androidx.compose.material.eg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress

internal object UpdateAvailableTextLambda : (Composer, Int) -> Unit
{
    override operator fun invoke(composer: Composer, changed: Int)
    {
        // The label is drawn unless (changed and 0b1011) is exactly 0b0010 and composer.skipping is
        // true.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Trace info of this composable
                val traceInfo = "ComposableSingletons\$UpdateAlertHostKt.lambda-2.<anonymous> (UpdateAlertHost.kt:62)"
            }
            // Fixed Russian label; every styling argument after it is null, 0, 0L or false.
            eg.a(
                "Доступно обновление",
                null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false,
                0, 0, null, null,
                composer, 6, 0, 131070
            )
            if (isTraceInProgress()) { }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
