// Facade helper: wraps a real CompositeEncoder as the shrunk f_2 that the Java model classes' write methods take.
package kotlinx.serialization.c

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encoding.CompositeEncoder

@OptIn(ExperimentalSerializationApi::class)
fun f_2(encoder: CompositeEncoder): f_2 = object : f_2, CompositeEncoder by encoder {}
