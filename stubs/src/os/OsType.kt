// Stand-in for the platform library's OS type enum, read by the switch map in feature.events.platform.OsTypeMappings.
package os

enum class OsType {
    WINDOWS,
    MAC;

    companion object {
        @JvmStatic
        fun allValues(): Array<OsType> = entries.toTypedArray()
    }
}
