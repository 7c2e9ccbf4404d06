/*
 * Passes 32 × 1024 × 1024 = 33,554,432 to the memory cache builder.
 */
package unnamed

internal object MemoryCacheConfig : Function1<com.b.a.a.b.d_2, Unit> {
    override fun invoke(builder: com.b.a.a.b.d_2) {
        builder.a(32 * 1024 * 1024)
    }
}
