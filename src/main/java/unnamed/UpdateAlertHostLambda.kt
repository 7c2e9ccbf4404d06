package unnamed

internal object UpdateAlertHostLambda : (androidx.compose.runtime.m, Int) -> Unit
{
    override operator fun invoke(composer: androidx.compose.runtime.m, changed: Int)
    {
        // The body runs unless (changed and 0b1011) is exactly 0b0010 and composer.c() is true,
        // e.g. changed 2.
        if ((changed and 0b1011) != 0b0010 || !composer.c()) {
            if (androidx.compose.runtime.w.a()) {
                // Trace info of this composable
                val traceInfo = "ComposableSingletons\$UpdateAlertHostKt.lambda-1.<anonymous> (UpdateAlertHost.kt:72)"
            }
            if (androidx.compose.runtime.w.a()) { }
        } else {
            composer.l()
        }
    }
}
