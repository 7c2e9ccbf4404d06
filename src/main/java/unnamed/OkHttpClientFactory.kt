package unnamed

import okhttp3.OkHttpClient

/**
 * Looks up the shared OkHttpClient from the Koin container.
 */
object OkHttpClientFactory : () -> Any?
{
    /**
     * Looks up on every call; the lazy in createImageLoader keeps the first result.
     */
    override fun invoke(): Any? = androidx.compose.foundation.f.b.K.a(
        org.koin.core.a.a.a.a(),
        OkHttpClient::class,
        null, null,
        6
    )
}
