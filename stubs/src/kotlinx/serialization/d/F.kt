// Facade: shrunk name for kotlinx.serialization's IntSerializer; hands every call on to the real one.
package kotlinx.serialization.d

import kotlinx.serialization.KSerializer
import kotlinx.serialization.b_2
import kotlinx.serialization.builtins.serializer

object F {
    /** IntSerializer */
    @JvmField
    val a: b_2<Int> = object : b_2<Int>, KSerializer<Int> by Int.serializer() {}
}
