/*
 * Converts java.net.HttpCookie to and from kotlinx.serialization formats through
 * HttpCookieSurrogate. serialize copies the cookie's properties into a surrogate and encodes it
 * with the surrogate's generated serializer. deserialize decodes a surrogate and rebuilds a cookie
 * from it.
 */
package common.cookie

import java.net.HttpCookie
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HttpCookieSerializer : KSerializer<HttpCookie> {
    
    /**
     * Reusing the surrogate's descriptor makes formats see the surrogate's fields as this type's
     * shape, which matches what serialize writes.
     */
    override val descriptor: SerialDescriptor = HttpCookieSurrogate.serializer().descriptor
    
    override fun serialize(encoder: Encoder, value: HttpCookie) {
        
        val surrogate =
            HttpCookieSurrogate(
                value.name,
                value.value,
                value.comment,
                value.commentURL,
                value.domain,
                value.maxAge,
                value.path,
                value.portlist,
                value.version,
                value.secure,
                value.discard
            )
        
        encoder.encodeSerializableValue(HttpCookieSurrogate.serializer(), surrogate)
    }
    
    override fun deserialize(decoder: Decoder): HttpCookie {
        
        val surrogate = decoder.decodeSerializableValue(HttpCookieSurrogate.serializer())
        
        // HttpCookie's constructor takes only name and value and throws IllegalArgumentException
        // on an invalid name, so the other properties are set afterwards. Creation time is not
        // carried, so maxAge counts from decoding.
        return HttpCookie(surrogate.name, surrogate.cookieValue).apply {
            comment = surrogate.comment
            commentURL = surrogate.commentURL
            domain = surrogate.domain
            maxAge = surrogate.maxAge
            path = surrogate.path
            portlist = surrogate.portlist
            version = surrogate.version
            secure = surrogate.secure
            discard = surrogate.discard
        }
    }
}
