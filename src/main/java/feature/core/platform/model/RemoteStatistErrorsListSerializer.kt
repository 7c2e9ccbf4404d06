/*
 * Kotlinx serializer for Config, built in the same shape as plugin output. It has one required
 * element, details, which is decoded through the details serializer into a value and a seen-bit
 * mask. Both go to Config's two-argument constructor. Encoding goes through Config.writeSelf
 * between begin and end structure calls.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin-internal descriptor and helpers are used directly, as generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.core.platform.model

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

internal object RemoteStatistErrorsListSerializer : GeneratedSerializer<Config> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.statist.model.remote.RemoteStatistErrorsList", this, 1).apply {
            // Marked required, unlike the optional errors and eventName elements of the nested
            // serializers.
            addElement(name = "details", isOptional = false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RemoteStatistErrorsDetailsSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): Config =
        decoder
            .decodeStructure(descriptor) {
                var index = 0
                var bitMask0 = 0
                var value0: RemoteStatistErrorsDetails? = null

                // In sequential mode, details is read straight away and bit 0 is set without
                // consulting element indexes.
                if (decodeSequentially()) {
                    value0 = decodeSerializableElement(descriptor, 0, RemoteStatistErrorsDetailsSerializer, value0)
                    bitMask0 = 1
                } else {
                    while (index != -1) {
                        when (val i = decodeElementIndex(descriptor)) {
                            -1 -> index = -1

                            0 -> {
                                value0 = decodeSerializableElement(descriptor, i, RemoteStatistErrorsDetailsSerializer, value0)
                                // 1 shl 0 is 1, so reading details sets the only bit this mask
                                // uses.
                                bitMask0 = bitMask0 or (1 shl i)
                            }

                            else -> throw UnknownFieldException(i)
                        }
                    }
                }

                // When details is absent, Config receives mask 0 and a null details value.
                Config(bitMask0, value0)
            }

    override fun serialize(encoder: Encoder, value: Config) {
        // The encoder returned by beginStructure is written to by writeSelf and then closed.
        encoder.beginStructure(descriptor).also {
            Config.writeSelf(
                value,
                it,
                descriptor,
            )
        }.endStructure(descriptor)
    }
}
