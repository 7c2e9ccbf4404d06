package feature.deviceapps.ui

import androidx.compose.foundation.b.ba
import androidx.compose.foundation.b.bv
import androidx.compose.material.eg
import androidx.compose.runtime.m
import androidx.compose.runtime.w
import androidx.compose.ui.f.ap
import androidx.compose.ui.text.aQ
import app.theme.AppThemeValues
import feature.deviceapps.domain.status.FailureWithMessage
import feature.deviceapps.domain.status.InstallStatus
import kotlin.jvm.internal.Lambda

/**
 * Label for a failed install: the status's label in a box of size 300, with a rounded background
 * of radius 10 and padding of 6. The status must be a FailureWithMessage.
 */
internal class AppInstallButtonLabelLambda(private val app: InstallStatus) : Lambda<Unit>(2), Function2<m, Int, Unit> {
    override fun invoke(composer: m, changed: Int) {
        // Bits 0x1, 0x2 and 0x8 are checked. For example, changed = 2 passes, while 3 or 10 fail.
        if ((changed and 0xb) == 2 && composer.c()) {
            composer.l()
        } else {
            if (w.a()) {
            }

            val sizedModifier = bv.a(androidx.compose.ui.r.b as androidx.compose.ui.r,
                androidx.compose.ui.p.f_2.c(300.0f))
            // Rounded background with padding around the label
            val labelModifier = ba.a(androidx.compose.foundation.r.a(sizedModifier, AppThemeValues.getColors(composer, 6).labelBackgroundColor.value.toLong(),
                androidx.compose.foundation.e.h_2.a(androidx.compose.ui.p.f_2.c(10.0f)) as ap),
                androidx.compose.ui.p.f_2.c(6.0f))
            // Throws ClassCastException if the status is any other kind.
            val text = (app as FailureWithMessage).label
            val baseStyle = AppThemeValues.getTypography(composer, 6).labelStyle
            val style = aQ.a(baseStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                null, null, null, androidx.compose.ui.text.e.g_2.c(), 0, null, 14680063)
            // labelModifier carries the size, background and padding, so all three apply around
            // this text.
            eg.a(text, labelModifier, AppThemeValues.getColors(composer, 6).contentColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                0, 65528)
            if (w.a()) {
            }
        }
    }
}
