// Facade: shrunk name for kotlinx.serialization's ArrayListSerializer; hands every call on to the real one.
package kotlinx.serialization.d

import kotlinx.serialization.KSerializer
import kotlinx.serialization.b_2
import kotlinx.serialization.builtins.ListSerializer

class d_2<E>(element: b_2<E>) : b_2<List<E>>, KSerializer<List<E>> by ListSerializer(element)
