// The plugin-internal descriptor and helpers are used directly, as generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.config.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ConfigResponse in the pattern of a plugin-generated one: seven elements, each
 * optional and nullable, passed to a ConfigResponse constructor that takes a presence mask first.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object RemoteTMazingConfigSerializer : GeneratedSerializer<ConfigResponse> {

    /**
     * The serial name is RemoteTMazingConfig. All seven elements are added with optional set to
     * true, so the input may omit any of them. Indices 0 to 6 follow this order, and both
     * childSerializers and deserialize rely on it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("feature.config.model.RemoteTMazingConfig", this, 7).apply {
            addElement("latestVersion", true)
            addElement("latestUpdateDescription", true)
            addElement("analyticsBatchSize", true)
            addElement("analyticsCollectPeriodInSeconds", true)
            addElement("analyticsErrorsThreshold", true)
            addElement("analyticsRetryTimeoutInSeconds", true)
            // supportedApps is the only non-scalar element; its serializer is taken from
            // ConfigResponse rather than built here.
            addElement("supportedApps", true)
        }

    /**
     * Builds the per-element serializers in index order. The cast to KSerializer<Any> is
     * unchecked; it lets nullable be applied to an entry of the array.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 6 of this table is used; the other six serializers are built directly.
        val children = ConfigResponse.childSerializers()
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            (children[6] as KSerializer<Any>).nullable
        )
    }

    /**
     * Uses the same two decoding paths as RemoteAppInfoSerializer, but every element is nullable:
     * an explicit null and a missing key both leave the field null, and only the seen bit tells
     * them apart.
     */
    override fun deserialize(decoder: Decoder): ConfigResponse {
        val desc = descriptor
        var reading = true
        // Bit mask of the elements present in the input
        var seen = 0
        var latestVersion: String? = null
        var latestUpdateDescription: String? = null
        var analyticsBatchSize: Int? = null
        var analyticsCollectPeriodInSeconds: Int? = null
        var analyticsErrorsThreshold: Int? = null
        var analyticsRetryTimeoutInSeconds: Int? = null
        var supportedApps: List<ServiceConfig>? = null
        val composite = decoder.beginStructure(desc)
        // The list deserializer is index 6 of ConfigResponse.childSerializers(), cast unchecked to
        // the nullable list type that decodeNullableSerializableElement expects.
        val children = ConfigResponse.childSerializers()
        @Suppress("UNCHECKED_CAST")
        val appsDeserializer = children[6] as DeserializationStrategy<List<ServiceConfig>?>
        // In sequential mode each element is read once in index order, with the current null value
        // passed in as the previous value, and all seven count as present.
        if (composite.decodeSequentially()) {
            latestVersion = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), latestVersion)
            latestUpdateDescription =
                composite.decodeNullableSerializableElement(desc, 1, String.serializer(), latestUpdateDescription)
            analyticsBatchSize = composite.decodeNullableSerializableElement(desc, 2, Int.serializer(), analyticsBatchSize)
            analyticsCollectPeriodInSeconds =
                composite.decodeNullableSerializableElement(desc, 3, Int.serializer(), analyticsCollectPeriodInSeconds)
            analyticsErrorsThreshold =
                composite.decodeNullableSerializableElement(desc, 4, Int.serializer(), analyticsErrorsThreshold)
            analyticsRetryTimeoutInSeconds =
                composite.decodeNullableSerializableElement(desc, 5, Int.serializer(), analyticsRetryTimeoutInSeconds)
            supportedApps = composite.decodeNullableSerializableElement(desc, 6, appsDeserializer, supportedApps)
            // 127 is 0x7F, the seven low bits, one per element.
            seen = 127
        } else {
            // Index mode: element i sets bit 1 shl i, so input with only latestVersion and
            // supportedApps gives seen = 1 or 0x40 = 0x41 = 65. An index above 6 throws
            // UnknownFieldException.
            while (reading) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    // If a key appears twice, the element is decoded again with the earlier value
                    // passed in, and setting its bit again changes nothing.
                    0 -> {
                        latestVersion =
                            composite.decodeNullableSerializableElement(desc, 0, String.serializer(), latestVersion)
                        seen = seen or 1
                    }
                    1 -> {
                        latestUpdateDescription = composite.decodeNullableSerializableElement(
                            desc, 1, String.serializer(), latestUpdateDescription
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        analyticsBatchSize =
                            composite.decodeNullableSerializableElement(desc, 2, Int.serializer(), analyticsBatchSize)
                        seen = seen or 4
                    }
                    3 -> {
                        analyticsCollectPeriodInSeconds = composite.decodeNullableSerializableElement(
                            desc, 3, Int.serializer(), analyticsCollectPeriodInSeconds
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        analyticsErrorsThreshold = composite.decodeNullableSerializableElement(
                            desc, 4, Int.serializer(), analyticsErrorsThreshold
                        )
                        // From bit 4 on the masks are written in hex: 0x10 = 16, 0x20 = 32, 0x40 =
                        // 64.
                        seen = seen or 0x10
                    }
                    5 -> {
                        analyticsRetryTimeoutInSeconds = composite.decodeNullableSerializableElement(
                            desc, 5, Int.serializer(), analyticsRetryTimeoutInSeconds
                        )
                        seen = seen or 0x20
                    }
                    // Each list entry is decoded by whatever element serializer ConfigResponse
                    // supplies in appsDeserializer.
                    6 -> {
                        supportedApps =
                            composite.decodeNullableSerializableElement(desc, 6, appsDeserializer, supportedApps)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure after either path, before the object is built.
        composite.endStructure(desc)
        // Arguments are the mask and then the fields in descriptor order; absent elements arrive
        // as null with their bits clear.
        return ConfigResponse(
            seen,
            latestVersion,
            latestUpdateDescription,
            analyticsBatchSize,
            analyticsCollectPeriodInSeconds,
            analyticsErrorsThreshold,
            analyticsRetryTimeoutInSeconds,
            supportedApps
        )
    }

    /**
     * encodeStructure begins and ends the structure, and ConfigResponse.write emits the elements
     * between those two steps.
     */
    override fun serialize(encoder: Encoder, value: ConfigResponse) {
        encoder.encodeStructure(descriptor) {
            ConfigResponse.write(value, this, descriptor)
        }
    }

}
