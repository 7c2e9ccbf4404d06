// Facade: shrunk names in androidx.compose.ui.window (desktop): application(), rememberWindowState()
// and Window(); the calls hand their explicit $composer/$changed/$default on to the real library.
package androidx.compose.ui.s

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.jvmMethod
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState

object c_2 {
    private val application = jvmMethod("androidx.compose.ui.window.Application_desktopKt", "application", Boolean::class.java, Function3::class.java)

    /** application(exitProcessOnExit, content): runs the composition until the last window closes. */
    @JvmStatic
    fun a(exitProcessOnExit: Boolean, content: Function3<ApplicationScope, Composer, Int, Any?>) {
        application.invokeWithArguments(exitProcessOnExit, content)
    }
}

object aQ {
    private val rememberWindowState = jvmMethod("androidx.compose.ui.window.WindowState_desktopKt", "rememberWindowState-Y_qrr4g")

    /** rememberWindowState(placement, isMinimized, position, size: DpSize as packed Long). */
    @JvmStatic
    fun a(placement: WindowPlacement?, isMinimized: Boolean, position: WindowPosition?, size: Long, composer: Composer, changed: Int, defaults: Int): WindowState =
        rememberWindowState.invokeWithArguments(placement, isMinimized, position, size, composer, changed, defaults) as WindowState
}

object aS {
    private val window = jvmMethod(
        "androidx.compose.ui.window.Window_desktopKt", "Window", Function0::class.java, WindowState::class.java, Boolean::class.java,
        String::class.java, Painter::class.java, Boolean::class.java
    )

    /** Window(onCloseRequest, state, visible, title, icon, undecorated, transparent, resizable, enabled, focusable, alwaysOnTop, onPreviewKeyEvent, onKeyEvent, content). */
    @JvmStatic
    fun a(
        onCloseRequest: () -> Unit, state: WindowState?, visible: Boolean, title: String?, icon: Painter?, undecorated: Boolean,
        transparent: Boolean, resizable: Boolean, enabled: Boolean, focusable: Boolean, alwaysOnTop: Boolean,
        onPreviewKeyEvent: ((KeyEvent) -> Boolean)?, onKeyEvent: ((KeyEvent) -> Boolean)?,
        content: Function3<FrameWindowScope, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        window.invokeWithArguments(
            onCloseRequest, state, visible, title, icon, undecorated, transparent, resizable, enabled, focusable, alwaysOnTop,
            onPreviewKeyEvent, onKeyEvent, content, composer, changed, changed1, defaults
        )
    }
}
