/*
 * Holds Installing entries for app ids. register adds one at zero, incrementRetries swaps in a
 * copy one higher, and takeRetries removes it and returns its count.
 */
package feature.deviceapps.install

class RetryTracker {

    private val entries: MutableSet<DeviceEvent> = mutableSetOf()

    fun register(applicationId: String) {
        entries += Installing(
            applicationId = applicationId,
        )
    }

    /**
     * Returns null if the id was never registered or was already taken, so a second call for the
     * same id returns null.
     */
    fun takeRetries(applicationId: String): Int? {
        val entry = entries.firstOrNull {
            it is Installing && it.applicationId == applicationId
        } ?: return null
        entries -= entry
        return (entry as Installing).retries
    }

    fun incrementRetries(applicationId: String) {
        val entry = entries.firstOrNull {
            it is Installing && it.applicationId == applicationId
        } ?: return
        // The old entry is removed first because data-class equality includes retries, so the copy
        // would otherwise sit beside it.
        entries -= entry
        entries += (entry as Installing).copy(retries = entry.retries + 1)
    }
}
