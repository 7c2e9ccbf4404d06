/*
 * Composes the content of a failed install's label. The status label, the theme's contentColor and
 * a style that aQ.a derives from the theme's labelStyle all go to eg.a, together with the sized,
 * rounded modifier.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.eg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.aQ
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues
import feature.deviceapps.domain.status.FailureWithMessage
import feature.deviceapps.domain.status.InstallStatus
import kotlin.jvm.internal.Lambda

/**
 * Label for a failed install: the status's label in a box 300 wide, with a rounded background
 * of radius 10 and padding of 6. The status must be a FailureWithMessage.
 */
internal class AppInstallButtonLabelLambda(private val app: InstallStatus) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when bit 0x02 is set, bits 0x01 and 0x08 are clear, and the
        // composer is skipping. For example, changed = 0x02 skips, while 0x03 runs the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
            }

            // Modifier order matters here: width comes first, then background, then padding. So
            // the 6 dp padding lies inside the painted rounded area, and the 300 dp width includes
            // it.
            val sizedModifier = Modifier.width(300.0f.dp)
            // Rounded background with padding around the label
            val labelModifier = sizedModifier.background(AppThemeValues.getColors(composer, 6).labelBackgroundColor,
                RoundedCornerShape(10.0f.dp))
                .padding(6.0f.dp)
            // The cast throws ClassCastException if the status is any other InstallStatus, so this
            // lambda fits only failure states.
            val text = (app as FailureWithMessage).label
            val baseStyle = AppThemeValues.getTypography(composer, 6).labelStyle
            val style = aQ.a(baseStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, androidx.compose.ui.text.e.g_2.c(), 0, null, 14680063)
            eg.a(text, labelModifier, AppThemeValues.getColors(composer, 6).contentColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                0, 65528)
            if (isTraceInProgress()) {
            }
        }
    }
}
