// Facade helper: wraps a real SerialDescriptor as the shrunk n that the Java model classes' write methods take.
package kotlinx.serialization.b

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
fun n(descriptor: SerialDescriptor): n = object : n, SerialDescriptor by descriptor {}
