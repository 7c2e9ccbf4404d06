// Facade: shrunk name for okio's Path (final in okio, so it is held here); hands every call on to the real library.
package f

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

class K(val path: Path) {
    /** resolve(child) */
    fun a(child: String): K = K(path / child)

    companion object a {
        /** Path.Companion.get(file, normalize) */
        fun a(file: File, normalize: Boolean): K = K(file.toOkioPath(normalize))
    }
}
