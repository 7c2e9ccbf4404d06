// The plugin-internal descriptor and helpers are used directly, as generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.core.platform.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonObject

@OptIn(InternalSerializationApi::class)
internal object RemoteEventSerializer : GeneratedSerializer<RemoteEvent> {
    /**
     * Declares five required elements whose order matches the indexes used by RemoteEvent.write
     * and by the decoding below. Descriptor-based formats report this type under the given serial
     * name.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "feature.statist.model.remote.RemoteEvent",
        this,
        5
    ).apply {
        addElement("project", false)
        addElement("name", false)
        addElement("parameters", false)
        addElement("clientParameters", false)
        addElement("eventParameters", false)
    }

    /**
     * Lists the child serializers in element order. The nested groups use their custom serializers
     * rather than plugin-generated ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        JsonObject.serializer(),
        RemoteClientParametersSerializer,
        RemoteEventParametersSerializer,
    )

    /**
     * seen records which of the five elements were decoded, from bit 0 (value 1) for project up to
     * bit 4 (0x10) for eventParameters.
     */
    override fun deserialize(decoder: Decoder): RemoteEvent {
        val desc = descriptor
        var seen = 0
        var project: String? = null
        var name: String? = null
        var parameters: JsonObject? = null
        var clientParameters: RemoteClientParameters? = null
        var eventParameters: RemoteEventParameters? = null
        val input: CompositeDecoder = decoder.beginStructure(desc)
        // Sequential decoding reads all five elements in declared order and sets seen to 31, which
        // is binary 11111.
        if (input.decodeSequentially()) {
            project = input.decodeStringElement(desc, 0)
            name = input.decodeStringElement(desc, 1)
            parameters = input.decodeSerializableElement(desc, 2, JsonObject.serializer(), parameters)
            clientParameters = input.decodeSerializableElement(desc, 3, RemoteClientParametersSerializer, clientParameters)
            eventParameters = input.decodeSerializableElement(desc, 4, RemoteEventParametersSerializer, eventParameters)
            seen = 31
        } else {
            var loop = true
            while (loop) {
                // Out-of-order decoding loops until the index is -1, and an unknown index throws.
                // Each nested object is decoded with the current local passed as its previous
                // value.
                when (val index = input.decodeElementIndex(desc)) {
                    -1 -> loop = false
                    0 -> {
                        project = input.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = input.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        parameters = input.decodeSerializableElement(desc, 2, JsonObject.serializer(), parameters)
                        seen = seen or 4
                    }
                    3 -> {
                        clientParameters = input.decodeSerializableElement(desc, 3, RemoteClientParametersSerializer, clientParameters)
                        seen = seen or 8
                    }
                    4 -> {
                        eventParameters = input.decodeSerializableElement(desc, 4, RemoteEventParametersSerializer, eventParameters)
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // Every field is required; fail when one was absent from the input.
        if (31 != (0x1f and seen)) {
            // For example, a payload that lacks eventParameters leaves seen at 15, so the check 15
            // != 31 makes decoding fail here.
            throwMissingFieldException(seen, 31, descriptor)
        }
        // Each assertion holds once the mask check passes, because every bit is set only together
        // with the assignment of its field.
        return RemoteEvent(project!!, name!!, parameters!!, clientParameters!!, eventParameters!!)
    }

    /**
     * Encodes the fields through RemoteEvent.write between beginStructure and endStructure, so the
     * nested groups are written by their own serializers.
     */
    override fun serialize(encoder: Encoder, value: RemoteEvent) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        RemoteEvent.write(value, output, desc)
        output.endStructure(desc)
    }
}
