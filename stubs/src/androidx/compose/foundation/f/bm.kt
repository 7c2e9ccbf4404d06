// Facade: shrunk name for Compose's KeyboardOptions constructor with its default mask (value classes arrive as raw Ints).
package androidx.compose.foundation.f

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.PlatformImeOptions

private val withDefaults = KeyboardOptions::class.java.getConstructor(
    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
    PlatformImeOptions::class.java, Int::class.javaPrimitiveType, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")
)

/** KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions); [defaults] marks the omitted ones. */
fun bm(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, platformImeOptions: PlatformImeOptions?, defaults: Int): KeyboardOptions =
    withDefaults.newInstance(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, defaults, null)
