// Facade: members that this package calls on shrunk Compose window names: `b_2.a()` is ApplicationScope.exitApplication,
// `J.a()` is FrameWindowScope.window.
package unnamed

import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope

internal fun ApplicationScope.a() = exitApplication()

internal fun FrameWindowScope.a(): ComposeWindow = window
