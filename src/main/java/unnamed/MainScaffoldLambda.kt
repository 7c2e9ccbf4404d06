package unnamed

import androidx.compose.ui.s.aI
import androidx.compose.ui.s.aL
import androidx.compose.ui.s.aQ
import androidx.compose.ui.s.aS

internal object MainScaffoldLambda : (androidx.compose.ui.s.b_2, androidx.compose.runtime.m, Int) -> Unit
{
    override operator fun invoke(scaffold: androidx.compose.ui.s.b_2, composer: androidx.compose.runtime.m, changed: Int)
    {
        var dirty = changed
        // Bits 1-3 of changed describe scaffold; when all are zero they are filled from
        // composer.b(scaffold): 0b0100 on true, 0b0010 on false.
        if ((changed and 0b1110) == 0) {
            dirty = dirty or (if (composer.b(scaffold)) 0b0100 else 0b0010)
        }
        // Mask 0x5b keeps bits 0, 1, 3, 4 and 6; 18 needs exactly bits 1 and 4 set among them,
        // e.g. dirty 0b10010 matches.
        if ((dirty and 0x5b) == 18 && composer.c())
        {
            composer.l()
        } else
        {
            if (androidx.compose.runtime.w.a()) {
                // Trace info of this composable
                val traceInfo = "ComposableSingletons\$MainKt.lambda-2.<anonymous> (Main.kt:104)"
            }
            val icon = androidx.compose.ui.l.c_2.a("drawable/icon.png", composer, 6)
            // The window opens at a fixed 1440 by 1024.
            val windowState: aL = aQ.a(
                null,
                false,
                aI(androidx.compose.ui.b_2.c()),
                androidx.compose.ui.p.h_2.b(androidx.compose.ui.p.f_2.c(1440f), androidx.compose.ui.p.f_2.c(1024f)),
                composer,
                3456,
                3
            )
            // Exit handler is remembered and recreated only when the scope changes
            composer.a(1157296644)
            val scaffoldChanged = composer.b(scaffold)
            val remembered = composer.q()
            val onExitClick: Any?
            if (scaffoldChanged || remembered == androidx.compose.runtime.n.a()) {
                val exitHandler: () -> Unit = { scaffold.a() }
                composer.a(exitHandler)
                onExitClick = exitHandler
            } else {
                onExitClick = remembered
            }
            composer.g()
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
            if (androidx.compose.runtime.w.a()) { }
        }
    }
}
