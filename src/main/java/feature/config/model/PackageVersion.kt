/*
 * Holds a three-part numeric version and orders versions by major, then minor, then patch. The
 * companion parses dotted strings, returning null unless exactly three integer parts remain.
 */
package feature.config.model

import io.sentry.Sentry

data class PackageVersion(
    private val major: Int,
    private val minor: Int,
    private val patch: Int
) {

    operator fun compareTo(other: PackageVersion): Int {
        val major = this.major.compareTo(other.major)
        if (major != 0) return major
        val minor = this.minor.compareTo(other.minor)
        if (minor != 0) return minor
        return patch.compareTo(other.patch)
    }

    companion object PackageVersionParser {

        /**
         * Non-integer segments are dropped before the count check, so "1.x.2.3" parses as 1.2.3
         * and "1.2" gives null; any thrown error is sent to Sentry and also gives null.
         */
        fun parse(version: String): PackageVersion? {
            return runCatching {
                val parts = version.split(".")
                    .mapNotNull { it.toIntOrNull() }
                if (parts.size != 3) null else PackageVersion(parts[0], parts[1], parts[2])
            }.onFailure { Sentry.captureException(it) }.getOrNull()
        }

    }

}
