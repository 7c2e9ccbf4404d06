package feature.core.platform

import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.datetime.c_2
import kotlinx.datetime.d_2

class Event(
    val uuid: UUID = UUID.randomUUID(),
    val timestamp: d_2 = c_2.a(),
    val name: String,
    description: String?,
    val sequence: Int,
) {
    /**
     * LinkedHashMap keeps insertion order, so the mapped JSON parameters follow the order in which
     * keys were added.
     */
    val parameters: MutableMap<String, Any?> = LinkedHashMap()
}
