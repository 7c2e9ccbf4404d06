package app.theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Letter spacing is given in sp, as in TextStyles: 0.36.sp adds a little space between letters,
 * and -0.08.sp takes a little away. titleMedium and titleSmall instead fix lineHeight and keep
 * the default letter spacing.
 */
class Typography(
    val displayLarge: TextStyle = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.36.sp),
    val displayMedium: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.38.sp),
    unusedStyle3: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.41).sp),
    unusedStyle4: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.41).sp),
    val displaySmall: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium, letterSpacing = (-0.41).sp),
    val headlineLarge: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, letterSpacing = (-0.24).sp),
    val headlineMedium: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.24).sp),
    val headlineSmall: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, letterSpacing = (-0.08).sp),
    val titleLarge: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, letterSpacing = (-0.08).sp),
    val titleMedium: TextStyle = TextStyle(
        fontSize = 17.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp
    ),
    val titleSmall: TextStyle = TextStyle(
        fontSize = 15.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp
    ),
    val bodyLarge: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, letterSpacing = (-0.08).sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.08).sp),
) {
    // The names the screens read, each on one of the styles above.
    val h2: TextStyle get() = displayLarge
    val h4: TextStyle get() = displayMedium
    val h6: TextStyle get() = displaySmall
    val title: TextStyle get() = titleMedium
    val subtitle: TextStyle get() = titleSmall
    val subtitleStyle: TextStyle get() = titleSmall
    val appName: TextStyle get() = titleMedium
    val body: TextStyle get() = headlineLarge
    val bodyStyle: TextStyle get() = headlineLarge
    val button: TextStyle get() = headlineMedium
    val textButton: TextStyle get() = headlineMedium
    val body2: TextStyle get() = headlineSmall
    val caption: TextStyle get() = titleLarge
    val appVersion: TextStyle get() = bodyLarge
    val labelStyle: TextStyle get() = bodyLarge
    val buttonStyle: TextStyle get() = bodyMedium
}

/**
 * The style of text with links in it (error messages, hints): 17 sp with -0.41 sp letter spacing; callers set the colour.
 */
val defaultTextStyle: SpanStyle get() = TextStyles.getSubtitleStyle().spanStyle
