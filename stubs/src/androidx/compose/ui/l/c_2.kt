// Facade: shrunk name for Compose's painterResource(path) (desktop, classpath resources).
package androidx.compose.ui.l

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.jvmMethod

object c_2 {
    private val painterResource = jvmMethod("androidx.compose.ui.res.PainterResources_desktopKt", "painterResource", String::class.java)

    @JvmStatic
    fun a(resourcePath: String, composer: Composer, changed: Int): Painter =
        painterResource.invokeWithArguments(resourcePath, composer, changed) as Painter
}
