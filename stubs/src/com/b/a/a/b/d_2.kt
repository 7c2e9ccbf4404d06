// Facade: shrunk name for the image loader's memory cache builder; hands every call on to Coil 3's MemoryCache.Builder.
package com.b.a.a.b

import coil3.memory.MemoryCache

class d_2(private val builder: MemoryCache.Builder) {
    /** maxSizeBytes */
    fun a(maxSizeBytes: Int) {
        builder.maxSizeBytes(maxSizeBytes.toLong())
    }
}
