/*
 * Holds a list of nullable error entries, along with the constructor and write routine that its
 * serializer calls. An absent errors field reads as an empty list, and an empty list is left out
 * on write unless the encoder asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// The plugin-internal list serializer is used directly, as generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.core.platform.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.ArrayListSerializer

public class RemoteStatistErrorsDetails private constructor(
    val errors: List<OptionalName?>
) {
    public constructor() : this(emptyList())

    // Used by the deserializer: bit 0 of seen0 is set when "errors" was read.
    public constructor(seen0: Int, errors: List<OptionalName?>?) : this(
        if ((seen0 and 1) == 0) emptyList() else errors!!,
    )

    public companion object {
        // Shared with the serializer object so that encoding and decoding use the same list
        // serializer; its items go through the invalid-event serializer and may be null.
        internal val childSerializers: Array<KSerializer<*>> = arrayOf(
            ArrayListSerializer(RemoteStatistInvalidEventSerializer.nullable),
        )

        @Suppress("UNCHECKED_CAST")
        public fun writeSelf(
            self: RemoteStatistErrorsDetails,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor
        ) {
            val localChildSerializers = childSerializers
            // Example: with errors = emptyList() and defaults off, no errors key is written at
            // all.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errors != emptyList<OptionalName?>()) {
                output.encodeSerializableElement(
                    serialDesc,
                    0,
                    localChildSerializers[0] as SerializationStrategy<List<OptionalName?>>,
                    self.errors,
                )
            }
        }
    }
}
