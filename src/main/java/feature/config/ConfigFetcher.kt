/*
 * Fetches the remote config: fetch switches to the injected coroutine context, requests the URL
 * from ThemeColors.configUrl(), and decodes the response with RemoteTMazingConfigSerializer into a
 * ConfigResponse.
 */
package feature.config

import core.network.ext.decode
import feature.config.model.ConfigResponse
import feature.config.model.RemoteTMazingConfigSerializer
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ThemeColors
import kotlin.coroutines.CoroutineContext

class ConfigFetcher(
    private val json: Json,
    private val context: CoroutineContext,
    private val client: OkHttpClient
) {

    suspend fun fetch(): ConfigResponse = withContext(context) {
        val request = Request.Builder()
            .url(ThemeColors.configUrl())
            .build()
        // Both the call and the decode run inside withContext, so they happen on the injected
        // context, not the caller's.
        client.newCall(request).decode(json, RemoteTMazingConfigSerializer)
    }

}
