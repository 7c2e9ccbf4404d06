// Facade: shrunk name for the image loader's cache setup builder; hands every call on to Coil 3's ImageLoader.Builder.
package com.b.a.c

import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import okio.FileSystem

class B(val builder: ImageLoader.Builder) {
    /** memory cache { } */
    fun a(memoryCachePolicy: (com.b.a.a.b.d_2) -> Unit) {
        builder.memoryCache {
            val cache = MemoryCache.Builder()
            memoryCachePolicy.invoke(com.b.a.a.b.d_2(cache))
            cache.build()
        }
    }

    /** disk cache on fileSystem { } */
    fun a(fileSystem: FileSystem, block: (com.b.a.a.a.d_2) -> Unit) {
        builder.diskCache {
            val cache = DiskCache.Builder().fileSystem(fileSystem)
            block.invoke(com.b.a.a.a.d_2(cache))
            cache.build()
        }
    }
}
