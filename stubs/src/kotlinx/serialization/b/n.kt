// Facade: shrunk name for kotlinx.serialization's SerialDescriptor (Java serializers name it).
package kotlinx.serialization.b

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
interface n : SerialDescriptor
