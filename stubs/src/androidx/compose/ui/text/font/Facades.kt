// Facade: shrunk names in androidx.compose.ui.text.font: `y` stands for FontWeight.Companion, `x` holds it and the
// weight the theme's 17 sp styles use.
package androidx.compose.ui.text.font

object y

object x {
    @JvmField
    val a: y = y

    /** FontWeight.Medium, the weight of the theme's other 17 sp / -0.41 style (Typography.displaySmall). */
    @JvmStatic
    fun b(): FontWeight = FontWeight.Medium
}
