/*
 * Holds per-event delivery data: both timestamps as epoch milliseconds, the event's sequence
 * number, and its UUID as a string.
 */
package feature.core.platform.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = RemoteEventParametersSerializer::class)
data class RemoteEventParameters(
    val clientEventTimestamp: Long,
    val clientUploadTimestamp: Long,
    val sequence: Int,
    val uuid: String,
) {
    companion object {
        /**
         * Writes the four fields at indexes 0 to 3 in declaration order.
         */
        @JvmStatic
        fun write(self: RemoteEventParameters, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeLongElement(serialDesc, 0, self.clientEventTimestamp)
            output.encodeLongElement(serialDesc, 1, self.clientUploadTimestamp)
            output.encodeIntElement(serialDesc, 2, self.sequence)
            output.encodeStringElement(serialDesc, 3, self.uuid)
        }
    }
}
