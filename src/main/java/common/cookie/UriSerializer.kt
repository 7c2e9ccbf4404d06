/*
 * Encodes a java.net.URI as a single string from toString and rebuilds it with URI.create, so
 * formats store it as a primitive string; an unparsable string makes decoding throw
 * IllegalArgumentException.
 */
package common.cookie

import java.net.URI
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UriSerializer : KSerializer<URI> {
    
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.net.URI", PrimitiveKind.STRING)
    
    override fun deserialize(decoder: Decoder): URI {
        return URI.create(decoder.decodeString())
    }
    
    override fun serialize(encoder: Encoder, value: URI) {
        encoder.encodeString(value.toString())
    }
}
