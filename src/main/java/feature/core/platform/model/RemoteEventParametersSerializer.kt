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

/**
 * Converts RemoteEventParameters to and from the serialized form through a four-element
 * descriptor. deserialize opens a structure and reads the fields either sequentially or by element
 * index, recording each field it gets in a bit mask. It then closes the structure and rejects
 * input that lacks any field before building the object. serialize hands the field writing to
 * RemoteEventParameters.write between beginStructure and endStructure. Indices 0 to 3 must mean
 * the same field in the descriptor, childSerializers and both decode paths.
 */
@OptIn(InternalSerializationApi::class)
internal object RemoteEventParametersSerializer : GeneratedSerializer<RemoteEventParameters> {
    /**
     * The element names become the JSON keys, and the element count of 4 must match the addElement
     * calls below.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "feature.statist.model.remote.RemoteEventParameters",
        this,
        4
    ).apply {
        // The order of these calls fixes the indices 0 to 3 returned by decodeElementIndex and the
        // bit each field sets in the seen mask.
        addElement("clientEventTimestamp", false)
        addElement("clientUploadTimestamp", false)
        addElement("sequence", false)
        addElement("uuid", false)
    }

    /**
     * Entry i is the serializer for element i, so the order Long, Long, Int, String must follow
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        Int.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): RemoteEventParameters {
        val desc = descriptor
        // Bit i is set once element i is read; for example, input holding only
        // clientEventTimestamp and uuid leaves seen at 1 or 8 = 9.
        var seen = 0
        // Primitive fields start at zero instead of null, so only the seen mask can tell a decoded
        // zero from an absent field.
        var clientEventTimestamp: Long = 0L
        var clientUploadTimestamp: Long = 0L
        var sequence = 0
        var uuid: String? = null
        val input: CompositeDecoder = decoder.beginStructure(desc)
        // In sequential mode all four elements are read in order, and 15 (0b1111) marks every one
        // as present.
        if (input.decodeSequentially()) {
            clientEventTimestamp = input.decodeLongElement(desc, 0)
            clientUploadTimestamp = input.decodeLongElement(desc, 1)
            sequence = input.decodeIntElement(desc, 2)
            uuid = input.decodeStringElement(desc, 3)
            seen = 15
        } else {
            var loop = true
            while (loop) {
                // -1 ends the object, and an index above 3 raises UnknownFieldException.
                when (val index = input.decodeElementIndex(desc)) {
                    -1 -> loop = false
                    0 -> {
                        clientEventTimestamp = input.decodeLongElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        clientUploadTimestamp = input.decodeLongElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        sequence = input.decodeIntElement(desc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        uuid = input.decodeStringElement(desc, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // Every field is required; fail when one was absent from the input.
        if (15 != (0xf and seen)) {
            // With seen at 9, the bits for clientUploadTimestamp and sequence are unset, so both
            // are reported as missing.
            throwMissingFieldException(seen, 15, descriptor)
        }
        // uuid!! cannot fail here, because bit 8 is set only after uuid has been assigned.
        return RemoteEventParameters(clientEventTimestamp, clientUploadTimestamp, sequence, uuid!!)
    }

    override fun serialize(encoder: Encoder, value: RemoteEventParameters) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        // endStructure must run after write so that the object is closed only once all of its
        // fields have been written.
        RemoteEventParameters.write(value, output, desc)
        output.endStructure(desc)
    }
}
