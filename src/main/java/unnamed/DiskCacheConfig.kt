/*
 * Sets the disk cache location, built from the app directory plus "image_cache", and a size value
 * of 512 × 1024 × 1024 = 536,870,912.
 */
package unnamed

import common.files.AppDirectory

import java.io.File

internal object DiskCacheConfig : Function1<com.b.a.a.a.d_2, Unit> {
    override fun invoke(builder: com.b.a.a.a.d_2) {
        builder.a(f.K.a.a(File(AppDirectory.path()), false).a("image_cache"))
        builder.a(512L * 1024 * 1024)
    }
}
