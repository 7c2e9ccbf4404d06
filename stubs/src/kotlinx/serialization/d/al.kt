// Facade: shrunk name for kotlinx.serialization's StringSerializer; hands every call on to the real one.
package kotlinx.serialization.d

import kotlinx.serialization.KSerializer
import kotlinx.serialization.b_2
import kotlinx.serialization.builtins.serializer

object al {
    /** StringSerializer */
    @JvmField
    val a: b_2<String> = object : b_2<String>, KSerializer<String> by String.serializer() {}
}
