// Facade: shrunk name for okio's FileSystem.
package f

import okio.FileSystem

object s {
    /** FileSystem.SYSTEM */
    val a: FileSystem = FileSystem.SYSTEM
}
