// Facade: shrunk name for the image loader's config builder; hands every call on to Coil 3's ImageLoader.Builder.
package com.b.a

import coil3.ImageLoader

class g_2(private val builder: ImageLoader.Builder) {
    /** components { } */
    fun b(block: (com.b.a.b.b_2) -> Unit) {
        builder.components { block(com.b.a.b.b_2(this)) }
    }

    /** interceptor { }: the caches and cache policies */
    fun a(block: (com.b.a.c.B) -> Unit) {
        block.invoke(com.b.a.c.B(builder))
    }
}
