/*
 * Kotlinx serializer for OptionalName with a single optional, nullable string element, eventName.
 * Decoding records in a bit mask whether eventName appeared, kept apart from its value. Encoding
 * calls OptionalName.writeSelf inside a begin and end structure pair.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// The plugin-internal descriptor and helpers are used directly, as generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.core.platform.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object RemoteStatistInvalidEventSerializer : GeneratedSerializer<OptionalName> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.statist.model.remote.RemoteStatistInvalidEvent", this, 1).apply {
            addElement(name = "eventName", isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Reports the string serializer as nullable, matching the nullable element reads in
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): OptionalName =
        decoder
            .decodeStructure(descriptor) {
                var index = 0
                var bitMask0 = 0
                var value0: String? = null

                if (decodeSequentially()) {
                    // decodeNullableSerializableElement accepts a null token, so value0 may be
                    // null here while bit 0 is still set.
                    value0 = decodeNullableSerializableElement(descriptor, 0, StringSerializer, value0)
                    bitMask0 = 1
                } else {
                    while (index != -1) {
                        when (val i = decodeElementIndex(descriptor)) {
                            -1 -> index = -1

                            0 -> {
                                value0 = decodeNullableSerializableElement(descriptor, i, StringSerializer, value0)
                                // Example: eventName: null gives mask 1 and a null value, while a
                                // missing eventName gives mask 0 and a null value.
                                bitMask0 = bitMask0 or (1 shl i)
                            }

                            else -> throw UnknownFieldException(i)
                        }
                    }
                }

                // Because of the mask, an absent key and an explicit null reach OptionalName's
                // two-argument constructor as different inputs even though both carry a null
                // value.
                OptionalName(bitMask0, value0)
            }

    override fun serialize(encoder: Encoder, value: OptionalName) {
        encoder.beginStructure(descriptor).also {
            OptionalName.writeSelf(
                value,
                it,
                descriptor,
            )
        }.endStructure(descriptor)
    }
}
