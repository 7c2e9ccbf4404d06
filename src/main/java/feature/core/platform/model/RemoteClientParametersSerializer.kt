// The plugin-internal descriptor and helpers are used directly, as generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.core.platform.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object RemoteClientParametersSerializer : GeneratedSerializer<RemoteClientParameters> {
    /**
     * Declares six elements in the same order as the indexes used by write and by deserialize.
     * Passing false marks each element as not optional, including codegenVersion, so that element
     * must be present in the input even when its value is null.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "feature.statist.model.remote.RemoteClientParameters",
        this,
        6
    ).apply {
        addElement("deviceId", false)
        addElement("visitId", false)
        addElement("client", false)
        addElement("clientVersion", false)
        addElement("osName", false)
        addElement("codegenVersion", false)
    }

    /**
     * Lists the element serializers in descriptor order. The last one is nullable to match the
     * type of codegenVersion.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )

    /**
     * Decodes into nullable locals and records each element that arrives in the seen bitmask, with
     * bit i standing for element i. The required-field check then runs after the structure has
     * been closed.
     */
    override fun deserialize(decoder: Decoder): RemoteClientParameters {
        val desc = descriptor
        var seen = 0
        var deviceId: String? = null
        var visitId: String? = null
        var client: String? = null
        var clientVersion: String? = null
        var osName: String? = null
        var codegenVersion: String? = null
        val input: CompositeDecoder = decoder.beginStructure(desc)
        // When the decoder guarantees elements in declared order, all six are read directly and
        // the mask is set to 63, which is binary 111111 with every bit set.
        if (input.decodeSequentially()) {
            deviceId = input.decodeStringElement(desc, 0)
            visitId = input.decodeStringElement(desc, 1)
            client = input.decodeStringElement(desc, 2)
            clientVersion = input.decodeStringElement(desc, 3)
            osName = input.decodeStringElement(desc, 4)
            codegenVersion = input.decodeNullableSerializableElement(desc, 5, String.serializer(), codegenVersion)
            seen = 63
        } else {
            var loop = true
            while (loop) {
                // Otherwise, elements are read in whatever order the decoder reports until it
                // returns -1 for the end of the structure. An index outside 0..5 throws
                // UnknownFieldException, and a repeated element overwrites the earlier value.
                when (val index = input.decodeElementIndex(desc)) {
                    -1 -> loop = false
                    0 -> {
                        deviceId = input.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        visitId = input.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        client = input.decodeStringElement(desc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        clientVersion = input.decodeStringElement(desc, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        osName = input.decodeStringElement(desc, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        // The current local is passed to the decode call as its previous value.
                        codegenVersion = input.decodeNullableSerializableElement(desc, 5, String.serializer(), codegenVersion)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // Every field is required; fail when one was absent from the input.
        if (63 != (0x3f and seen)) {
            // For example, input holding only deviceId and visitId leaves seen at 3, which differs
            // from 63, so a missing-field exception is thrown here.
            throwMissingFieldException(seen, 63, descriptor)
        }
        // The non-null assertions hold once the mask check passes, because each required bit is
        // set only in the branch that assigns its String local.
        return RemoteClientParameters(
            deviceId!!,
            visitId!!,
            client!!,
            clientVersion!!,
            osName!!,
            codegenVersion,
        )
    }

    /**
     * Opens a structure, delegates the field encoding to RemoteClientParameters.write, which uses
     * this descriptor's indexes, and then closes the structure.
     */
    override fun serialize(encoder: Encoder, value: RemoteClientParameters) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        RemoteClientParameters.write(value, output, desc)
        output.endStructure(desc)
    }
}
