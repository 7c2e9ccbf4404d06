/*
 * Converts an in-memory Event into the RemoteEvent upload shape, or returns null when the event
 * has no project. Parameter keys that begin with "__" carry routing and version metadata and are
 * removed from the parameters that get sent. The remaining entries become a JSON object, with
 * lists and arrays flattened to arrays of strings. Client fields come from SessionInfo plus fixed
 * client strings, and both timestamps are converted to epoch milliseconds.
 */
package feature.core.platform

import feature.events.SessionInfo
import feature.core.platform.model.RemoteClientParameters
import feature.core.platform.model.RemoteEvent
import feature.core.platform.model.RemoteEventParameters
import io.github.aakira.napier.Napier
import kotlinx.datetime.Instant
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.util.Platform

internal object EventMapper {

    /**
     * Returns null after a debug log when "__project" is missing, is not a String, or is empty.
     * uploadTimestamp is recorded separately from the event's own creation time.
     */
    fun toRemoteEvent(event: Event, uploadTimestamp: Instant): RemoteEvent? {
        val project = event.parameters["__project"] as? String
        if (project.isNullOrEmpty()) {
            Napier.d("Event ${event.name} without project")
            return null
        }

        // A missing or non-String value gives null, which is then sent as a null codegenVersion.
        val codegenVersion = event.parameters["__codegen_version"] as? String

        val name = event.name

        // Keys starting with "__" carry internal metadata and are not sent as parameters.
        val filteredParameters = event.parameters.filterKeys { !it.startsWith("__") }

        val parameters = buildJsonObject {
            filteredParameters.forEach { (key, value) ->
                when (value) {
                    // A null value is skipped, so its key is absent from the JSON rather than set
                    // to JSON null.
                    null -> return@forEach
                    is Number -> put(key, value)
                    is Boolean -> put(key, value)
                    is String -> {
                        put(key, value)
                    }
                    is Array<*> -> put(key, value.iterator().toJsonArray())
                    is List<*> -> put(key, value.iterator().toJsonArray())

                    else -> put(key, value.toString())
                }
            }
        }

        val eventParameters = RemoteEventParameters(
            clientEventTimestamp = event.timestamp.toEpochMilliseconds(),
            clientUploadTimestamp = uploadTimestamp.toEpochMilliseconds(),
            sequence = event.sequence,
            uuid = event.uuid.toString(),
        )

        val clientParameters = RemoteClientParameters(
            deviceId = SessionInfo.getAppId(),
            visitId = SessionInfo.sessionId,
            client = "T-Mazing",
            clientVersion = "1.2.8",
            osName = when (SessionInfo.getDeviceInfo()) {
                Platform.WINDOWS -> "windows"
                Platform.MAC -> "mac"
                Platform.LINUX -> "linux"
                // When there is no device info, the OS name is sent as "unknown".
                null -> "unknown"
            },
            codegenVersion = codegenVersion,
        )

        return RemoteEvent(
            project = project,
            name = name,
            parameters = parameters,
            clientParameters = clientParameters,
            eventParameters = eventParameters,
        )
    }

    /**
     * Each element, null included, is written as its toString text, so a null element becomes the
     * string "null".
     */
    private fun Iterator<Any?>.toJsonArray(): JsonElement = buildJsonArray {
        forEach {
            add(it.toString())
        }
    }
}
