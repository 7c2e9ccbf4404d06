// The plugin-internal descriptor and helpers are used directly, as generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.config.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ServiceConfig in the pattern of a plugin-generated one: four required string
 * elements, passed to a ServiceConfig constructor that takes a presence mask first.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object RemoteAppInfoSerializer : GeneratedSerializer<ServiceConfig> {

    /**
     * The serial name is RemoteAppInfo, not ServiceConfig. Elements 0 to 3 get their indices from
     * this order, which deserialize relies on, and each is added as non-optional (false).
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.config.model.RemoteAppInfo", this, 4).apply {
            addElement("storeId", false)
            addElement("storeName", false)
            addElement("bundleId", false)
            addElement("iconUrl", false)
        }

    /**
     * One String serializer per element, index for index with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    /**
     * Reads the four fields through one of two paths and records in seen which ones were actually
     * present.
     */
    override fun deserialize(decoder: Decoder): ServiceConfig {
        val desc = descriptor
        var reading = true
        // Bit mask of the elements present in the input
        var seen = 0
        var storeId: String? = null
        var storeName: String? = null
        var bundleId: String? = null
        var iconUrl: String? = null
        val composite = decoder.beginStructure(desc)
        // When the decoder reports sequential decoding, elements are read in descriptor order with
        // no index lookups, and all four count as present.
        if (composite.decodeSequentially()) {
            storeId = composite.decodeStringElement(desc, 0)
            storeName = composite.decodeStringElement(desc, 1)
            bundleId = composite.decodeStringElement(desc, 2)
            iconUrl = composite.decodeStringElement(desc, 3)
            // 15 is binary 1111, one bit for each of the four elements.
            seen = 15
        } else {
            // Otherwise elements are read by index until DECODE_DONE; element i sets bit 1 shl i,
            // so input with only storeId and iconUrl ends with seen = 1 or 8 = 9. Absent fields
            // stay null with their bits clear, and an index outside 0 to 3 throws
            // UnknownFieldException.
            while (reading) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        storeId = composite.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        storeName = composite.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        bundleId = composite.decodeStringElement(desc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        iconUrl = composite.decodeStringElement(desc, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure once every element has been read.
        composite.endStructure(desc)
        // The mask goes first, then the four values in descriptor order, with null for any field
        // that was absent.
        return ServiceConfig(seen, storeId, storeName, bundleId, iconUrl)
    }

    /**
     * encodeStructure begins and ends the structure around the block, and ServiceConfig.write
     * emits the elements using the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: ServiceConfig) {
        encoder.encodeStructure(descriptor) {
            ServiceConfig.write(value, this, descriptor)
        }
    }

}
