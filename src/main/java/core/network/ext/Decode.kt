package core.network.ext

import core.network.okhttp.await
import java.io.IOException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.Call

/**
 * Executes the call and decodes its body with the given deserializer. A response that is not
 * 2xx throws IOException.
 */
suspend fun <T> Call.decode(json: Json, deserializer: DeserializationStrategy<T>): T =
    await().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${response.request.url}")
        json.decodeFromString(deserializer, response.body!!.string())
    }
