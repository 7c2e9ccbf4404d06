/*
 * Composes a centered window unless the composition is skipped. It loads an icon resource, builds
 * a WindowState, and remembers an exit handler tied to applicationScope. It passes these, a fixed
 * title and PanelSingletons.getLambda1() to aS.a. The changed bits for applicationScope come from
 * composer.changed when the caller leaves them empty, and they decide whether the whole body is
 * skipped.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.s.aQ
import androidx.compose.ui.s.aS
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState

internal object MainScaffoldLambda : (ApplicationScope, Composer, Int) -> Unit
{
    override operator fun invoke(applicationScope: ApplicationScope, composer: Composer, changed: Int)
    {
        var dirty = changed
        // Bits 1-3 of changed describe applicationScope; when all are zero they are filled from
        // composer.changed(applicationScope): 0b0100 on true, 0b0010 on false.
        if ((changed and 0b1110) == 0) {
            dirty = dirty or (if (composer.changed(applicationScope)) 0b0100 else 0b0010)
        }
        // Skipping needs bits 1 and 4 set and bits 0, 3 and 6 clear. For example, changed 16 with
        // an unchanged scope gives dirty 18 and passes, while changed 0 gives dirty 2, which runs
        // the body even when composer.skipping is true.
        if ((dirty and 0x5b) == 18 && composer.skipping)
        {
            composer.skipToGroupEnd()
        } else
        {
            if (isTraceInProgress()) {
                // Trace info of this composable
                val traceInfo = "ComposableSingletons\$MainKt.lambda-2.<anonymous> (Main.kt:104)"
            }
            val icon = androidx.compose.ui.l.c_2.a("drawable/icon.png", composer, 6)
            // 1440f.dp.value and 1024f.dp.value give back the plain floats 1440 and 1024, which
            // h_2.b receives.
            val windowState: WindowState = aQ.a(
                null,
                false,
                WindowPosition.Aligned(Alignment.Center),
                androidx.compose.ui.p.h_2.b(1440f.dp.value, 1024f.dp.value),
                composer,
                3456,
                3
            )
            // Exit handler is remembered and recreated only when the scope changes
            composer.startReplaceableGroup(1157296644)
            val applicationScopeChanged = composer.changed(applicationScope)
            val remembered = composer.rememberedValue()
            val onExitClick: Any?
            if (applicationScopeChanged || remembered == Composer.Empty) {
                val exitHandler: () -> Unit = { applicationScope.exitApplication() }
                composer.updateRememberedValue(exitHandler)
                onExitClick = exitHandler
            } else {
                onExitClick = remembered
            }
            composer.endReplaceableGroup()
            aS.a(
                onExitClick as () -> Unit,
                windowState,
                false,
                "T-Mazing",
                icon,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                PanelSingletons.getLambda1(),
                composer,
                35904,
                3072,
                8164
            )
            if (isTraceInProgress()) { }
        }
    }
}
