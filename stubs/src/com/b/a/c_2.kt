// Facade: shrunk name for the image loader's ImageLoader { } builder function, handed on to Coil 3's ImageLoader.Builder.
package com.b.a

import coil3.ImageLoader
import coil3.PlatformContext

object c_2 {
    /** ImageLoader(context = default, block); the first argument is left at its default (mask bit 1). */
    @Suppress("UNUSED_PARAMETER")
    fun a(context: Any?, block: (g_2) -> Unit, mask: Int): ImageLoader {
        val builder = ImageLoader.Builder(PlatformContext.INSTANCE)
        block(g_2(builder))
        return builder.build()
    }
}
