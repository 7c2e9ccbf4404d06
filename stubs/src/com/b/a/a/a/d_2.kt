// Facade: shrunk name for the image loader's disk cache builder; hands every call on to Coil 3's DiskCache.Builder.
package com.b.a.a.a

import coil3.disk.DiskCache

class d_2(private val builder: DiskCache.Builder) {
    /** directory */
    fun a(directory: f.K) {
        builder.directory(directory.path)
    }

    /** maxSizeBytes */
    fun a(maxSizeBytes: Long) {
        builder.maxSizeBytes(maxSizeBytes)
    }
}
