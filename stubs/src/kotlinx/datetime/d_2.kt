// Facade: shrunk name for kotlinx-datetime's Instant.
package kotlinx.datetime

typealias d_2 = Instant
