package unnamed

import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext

/**
 * Looks up the shared OkHttpClient from the Koin container.
 */
object OkHttpClientFactory : () -> Any?
{
    /**
     * Looks up on every call; the lazy in createImageLoader keeps the first result.
     */
    override fun invoke(): Any? = GlobalContext.get().get(
        OkHttpClient::class
    )
}
