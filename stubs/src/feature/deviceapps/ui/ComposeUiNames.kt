// Facade: the member that this package calls on a shrunk Compose UI name: `aQ.a(style, ...)` is TextStyle.copy with
// raw value-class slots and its default mask, handed on to the real JVM method.
package feature.deviceapps.ui

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.jvmMethod
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

private val textStyleCopy = jvmMethod("androidx.compose.ui.text.TextStyle", "copy-p1EtxEg\$default")

/** style.copy(...): bit n of [defaults] keeps the style's own value for parameter n. */
internal fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long, textDecoration: TextDecoration?,
    shadow: Shadow?, drawStyle: DrawStyle?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?,
    platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int, textMotion: TextMotion?,
    defaults: Int
): TextStyle = textStyleCopy.invokeWithArguments(
    style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
    textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight,
    textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, defaults, null
) as TextStyle
