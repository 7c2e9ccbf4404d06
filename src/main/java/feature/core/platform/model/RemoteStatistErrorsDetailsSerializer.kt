/*
 * Hand-written kotlinx serializer for the errors details model, shaped like plugin output. Its
 * descriptor declares one optional element, errors. Decoding collects that element and a bit mask
 * of what was read, then hands both to the model's seen0 constructor. Encoding wraps the model's
 * writeSelf in begin and end structure calls, and the child serializer comes from the model's
 * companion array.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin-internal descriptor and helpers are used directly, as generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.core.platform.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object RemoteStatistErrorsDetailsSerializer : GeneratedSerializer<RemoteStatistErrorsDetails> {
    /**
     * The serial name given here is the one formats and descriptors report, not the Kotlin class
     * name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.statist.model.remote.RemoteStatistErrorsList.Details", this, 1).apply {
            addElement(name = "errors", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        val localChildSerializers = RemoteStatistErrorsDetails.childSerializers
        return arrayOf(localChildSerializers[0])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RemoteStatistErrorsDetails =
        decoder
            .decodeStructure(descriptor) {
                val localChildSerializers = RemoteStatistErrorsDetails.childSerializers
                var index = 0
                var bitMask0 = 0
                var value0: List<OptionalName?>? = null

                // Formats that promise elements in declared order skip the index loop; in that
                // case the element is always read and bit 0 is set.
                if (decodeSequentially()) {
                    value0 = decodeSerializableElement(
                        descriptor,
                        0,
                        localChildSerializers[0] as DeserializationStrategy<List<OptionalName?>>,
                        value0,
                    )
                    bitMask0 = 1
                } else {
                    // decodeElementIndex returns -1 once the structure is exhausted, which ends
                    // the loop.
                    while (index != -1) {
                        when (val i = decodeElementIndex(descriptor)) {
                            -1 -> index = -1

                            0 -> {
                                // value0 is passed as the previous value, so a repeated errors key
                                // in the same input is decoded with the earlier result as its
                                // previous value.
                                value0 = decodeSerializableElement(
                                    descriptor,
                                    i,
                                    localChildSerializers[0] as DeserializationStrategy<List<OptionalName?>>,
                                    value0,
                                )
                                bitMask0 = bitMask0 or (1 shl i)
                            }

                            else -> throw UnknownFieldException(i)
                        }
                    }
                }

                // If errors never appeared, bitMask0 stays 0 and value0 stays null, so the
                // constructor substitutes an empty list; for example, input {} gives errors = [].
                RemoteStatistErrorsDetails(bitMask0, value0)
            }

    override fun serialize(encoder: Encoder, value: RemoteStatistErrorsDetails) {
        // The structure encoder from beginStructure is passed to writeSelf and then closed, so the
        // element is written inside this structure.
        encoder.beginStructure(descriptor).also {
            RemoteStatistErrorsDetails.writeSelf(
                self = value,
                output = it,
                serialDesc = descriptor,
            )
        }
            .endStructure(descriptor)
    }
}
