/*
 * Holds the client-side context attached to each uploaded event. It is serialized by
 * RemoteClientParametersSerializer, and the write helper below emits the six fields.
 */
package feature.core.platform.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = RemoteClientParametersSerializer::class)
data class RemoteClientParameters(
    val deviceId: String,
    val visitId: String,
    val client: String,
    val clientVersion: String,
    val osName: String,
    val codegenVersion: String?,
) {
    companion object {
        /**
         * Encodes the fields at indexes 0 to 5, which must match the element order declared in
         * RemoteClientParametersSerializer.descriptor. codegenVersion is the only field that may
         * be encoded as null.
         */
        @JvmStatic
        fun write(self: RemoteClientParameters, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.deviceId)
            output.encodeStringElement(serialDesc, 1, self.visitId)
            output.encodeStringElement(serialDesc, 2, self.client)
            output.encodeStringElement(serialDesc, 3, self.clientVersion)
            output.encodeStringElement(serialDesc, 4, self.osName)
            output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.codegenVersion)
        }
    }
}
