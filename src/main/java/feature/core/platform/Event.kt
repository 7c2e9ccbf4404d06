/*
 * Holds one recorded event: a random UUID and creation time set by default, a name, a sequence
 * number and an insertion-ordered parameter map.
 */
package feature.core.platform

import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class Event(
    val uuid: UUID = UUID.randomUUID(),
    val timestamp: Instant = Clock.System.now(),
    val name: String,
    description: String?,
    val sequence: Int,
) {
    val parameters: MutableMap<String, Any?> = LinkedHashMap()
}
