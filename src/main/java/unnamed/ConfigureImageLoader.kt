/*
 * Runs one setup call on the given config, then gives it the memory cache settings and, with the
 * system file system, the disk cache settings.
 */
package unnamed

import okio.FileSystem

internal object ConfigureImageLoader : Function1<com.b.a.c.B, Unit> {
    override fun invoke(config: com.b.a.c.B) {
        com.b.a.h_2.a(config)
        config.a(memoryCachePolicy = MemoryCacheConfig)
        config.a(FileSystem.SYSTEM, DiskCacheConfig)
    }
}
