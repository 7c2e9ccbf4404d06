// Facade: shrunk name for kotlinx.serialization's CompositeEncoder; its shrunk members hand on to the real ones.
package kotlinx.serialization.c

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.b.n
import kotlinx.serialization.d_2
import kotlinx.serialization.encoding.CompositeEncoder

@OptIn(ExperimentalSerializationApi::class)
interface f_2 : CompositeEncoder {
    /** shouldEncodeElementDefault */
    fun d(descriptor: n, index: Int): Boolean = shouldEncodeElementDefault(descriptor, index)

    /** encodeNullableSerializableElement */
    fun <T : Any> b(descriptor: n, index: Int, serializer: d_2<T>, value: T?) =
        encodeNullableSerializableElement(descriptor, index, serializer, value)

    /** encodeStringElement */
    fun a(descriptor: n, index: Int, value: String) = encodeStringElement(descriptor, index, value)

    /** encodeSerializableElement */
    fun <T> a(descriptor: n, index: Int, serializer: d_2<T>, value: T) =
        encodeSerializableElement(descriptor, index, serializer, value)
}
