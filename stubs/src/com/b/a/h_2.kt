// Facade: shrunk holder of the image loader's LocalImageLoader and default cache setup; hands every call on to Coil 3
// (coil.compose.rememberAsyncImagePainter reads the loader provided here).
package com.b.a

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import coil3.ImageLoader
import coil3.request.CachePolicy

object h_2 {
    /** LocalImageLoader */
    fun a(): LocalImageLoader = LocalImageLoader

    /** The default cache policies: read and write the memory, disk and network caches. */
    fun a(config: com.b.a.c.B) {
        config.builder
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
    }

    object LocalImageLoader {
        /** The loader provided to the content; null outside WithImageLoader. */
        val local: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null }

        /** provides */
        fun a(imageLoader: ImageLoader): ProvidedValue<ImageLoader?> = local provides imageLoader
    }
}
