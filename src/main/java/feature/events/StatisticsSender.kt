/*
 * Posts a batch of events as one JSON array and turns the HTTP status into a FeatureState. saveAll
 * encodes and sends the batch on the injected context, then handleResponse picks the outcome. Only
 * a 207 body is parsed, by parseResponse, to narrow the failed list down from the whole batch.
 * Decode and loop errors are reported to Sentry instead of being thrown.
 */
package feature.events

import core.network.okhttp.await

import feature.core.platform.model.Config
import feature.core.platform.model.RemoteEvent
import feature.core.platform.model.RemoteStatistErrorsListSerializer

import io.sentry.Sentry

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class StatisticsSender(
    private val httpClient: OkHttpClient,
    private val json: Json,
    private val coroutineContext: CoroutineContext,
) : ItemSaver {

    /**
     * Runs on the injected context, so encoding and reading the response stay off the caller's
     * dispatcher.
     */
    override suspend fun saveAll(events: List<RemoteEvent>): FeatureState = withContext(coroutineContext) {
        val body = json.encodeToString(ListSerializer(RemoteEvent.serializer()), events)
        val request = Request.Builder()
            .url(URL)
            .post(body.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
            .build()

        // use closes the response after handling, even when handleResponse throws.
        return@withContext httpClient.newCall(request).await().use { handleResponse(it, events) }
    }

    private fun handleResponse(response: Response, sourceList: List<RemoteEvent>): FeatureState {
        // For example, 204 gives SendSuccess, 500 gives SendFailure, and 404 gives
        // PartiallyInvalid with every sent event.
        return when (response.code) {
            204 -> SendSuccess
            207 -> PartiallyInvalid(parseResponse(response, sourceList))
            500 -> SendFailure
            else -> PartiallyInvalid(sourceList)
        }
    }

    // Events whose index is reported back by the server are treated as failed.
    private fun parseResponse(response: Response, sourceList: List<RemoteEvent>): List<RemoteEvent> {
        // If the body is missing or cannot be decoded, the exception goes to Sentry.captureException
        // and every sent event counts as failed.
        val invalidEvents: Config = try {
            json.decodeFromString(RemoteStatistErrorsListSerializer, response.body!!.string())
        } catch (ex: Throwable) {
            Sentry.captureException(ex)
            return sourceList
        }
        val failedEvents = ArrayList<RemoteEvent>()
        try {
            // Position i in errors is matched to sourceList[i], whatever the error says; with 2
            // non-null entries for 5 events, events 0 and 1 fail.
            for (i in invalidEvents.details.errors.indices) {
                val invalidKey = invalidEvents.details.errors.getOrNull(i)
                val event = sourceList.getOrNull(i)
                if (invalidKey != null && event != null) {
                    failedEvents.add(event)
                }
            }
        } catch (e: Throwable) {
            // A failure mid-loop keeps the events collected so far.
            Sentry.captureException(e)
        }
        return failedEvents
    }

    companion object {
        // Read at each send, like the config URL, so the host set for a run applies.
        private val URL get() = (System.getProperty("app.apiHost") ?: "https://statistics.example") + "/gateway/v1/events"
    }
}
