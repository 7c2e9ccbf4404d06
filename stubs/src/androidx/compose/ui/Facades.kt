// Facade: shrunk names in androidx.compose.ui. `r` is Compose's Modifier; `b_2` hands on to Alignment's standard values.
package androidx.compose.ui

typealias r = Modifier

object b_2 {
    /** Alignment.Center. */
    @JvmStatic
    fun c(): Alignment = Alignment.Center

    /** Alignment.Top, the vertical alignment a Row uses by default. */
    @JvmStatic
    fun f(): Alignment.Vertical = Alignment.Top
}
