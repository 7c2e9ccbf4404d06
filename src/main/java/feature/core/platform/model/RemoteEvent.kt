/*
 * Defines the top-level upload payload built by EventMapper. It pairs the project and event name
 * with a free-form JSON parameter object and the nested client and event parameter groups.
 */
package feature.core.platform.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonObject

@Serializable(with = RemoteEventSerializer::class)
data class RemoteEvent(
    val project: String,
    val name: String,
    val parameters: JsonObject,
    val clientParameters: RemoteClientParameters,
    val eventParameters: RemoteEventParameters
) {
    companion object {
        /**
         * Writes the five fields at indexes 0 to 4. The two nested groups are passed to their own
         * serializers, so each is encoded as a nested object.
         */
        @JvmStatic
        fun write(self: RemoteEvent, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.project)
            output.encodeStringElement(serialDesc, 1, self.name)
            output.encodeSerializableElement(serialDesc, 2, JsonObject.serializer(), self.parameters)
            output.encodeSerializableElement(serialDesc, 3, RemoteClientParametersSerializer, self.clientParameters)
            output.encodeSerializableElement(serialDesc, 4, RemoteEventParametersSerializer, self.eventParameters)
        }
    }
}
