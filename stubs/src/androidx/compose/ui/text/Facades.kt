// Facade: shrunk names in androidx.compose.ui.text: `aQ` is TextStyle, and `aE` builds a SpanStyle from the raw arguments and default mask of SpanStyle's full constructor.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

typealias aQ = TextStyle

/**
 * Colour, font size, letter spacing and background are raw values; bit n of [defaults] leaves parameter n at its default.
 * fontStyle, fontSynthesis and baselineShift are boxed value classes, typed Any? so that Java can call this constructor.
 */
class aE(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long, textDecoration: TextDecoration?,
    shadow: Shadow?, platformStyle: PlatformSpanStyle?, drawStyle: DrawStyle?, defaults: Int
) {
    val spanStyle: SpanStyle = fullConstructor.newInstance(
        color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
        textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle, defaults, null
    ) as SpanStyle

    private companion object {
        val fullConstructor = SpanStyle::class.java.constructors.single {
            it.parameterCount == 18 && it.parameterTypes[0] == Long::class.java
        }
    }
}
