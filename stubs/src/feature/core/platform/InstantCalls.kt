// Facade: shrunk Instant member as EventMapper calls it (kotlinx.datetime.d_2 = Instant); hands the call on to the real library.
package feature.core.platform

import kotlinx.datetime.Instant

/** Instant.toEpochMilliseconds() */
internal fun Instant.a(): Long = toEpochMilliseconds()
