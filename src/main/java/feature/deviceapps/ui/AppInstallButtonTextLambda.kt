package feature.deviceapps.ui

import androidx.compose.foundation.b.br
import androidx.compose.foundation.b.bs
import androidx.compose.material.eg
import androidx.compose.runtime.bY
import androidx.compose.runtime.bp
import androidx.compose.runtime.m
import androidx.compose.runtime.w
import app.components.runComposable
import app.theme.AppThemeValues
import feature.deviceapps.domain.status.InstallStatus
import feature.deviceapps.domain.status.InProgressStatus
import kotlin.jvm.internal.Lambda

/**
 * Row content for an in-progress install: the progress message, then the button text, with a
 * spacing of 8 between them. The status must be an InProgressStatus.
 */
internal class AppInstallButtonTextLambda(private val app: InstallStatus) : Lambda<Unit>(3), Function3<bs, m, Int, Unit> {
    override fun invoke(rowScope: bs, composer: m, changed: Int) {
        // True only when bit 0x10 is set, bits 0x01 and 0x40 are clear and composer.c() holds. For
        // example, 0x12 masks to 0x10 = 16 and passes, while 0x11 masks to 0x11 and fails.
        if ((changed and 0x51) == 16 && composer.c()) {
            composer.l()
        } else {
            if (w.a()) {
            }

            val arrangement = androidx.compose.foundation.b.f_2.a(androidx.compose.ui.p.f_2.c(8.0f)) as androidx.compose.foundation.b.j
            val status = this.app
            // Row holding the status content and the button text
            composer.a(693286680)
            val modifier = androidx.compose.ui.r.b as androidx.compose.ui.r
            val measurePolicy = br.a(arrangement, androidx.compose.ui.b_2.f(), composer, 6)
            composer.a(-1323940314)
            val compositeKeyHash = androidx.compose.animation.c_2.c(composer, 0)
            val localMap = composer.r()
            val factory = androidx.compose.ui.j.p.a()
            val skippableContent = androidx.compose.ui.h.N.a(modifier)
            if (composer.a() !is androidx.compose.runtime.c_2) {
                androidx.compose.animation.c_2.b()
            }
            composer.m()
            if (composer.b()) {
                composer.a(factory)
            } else {
                composer.n()
            }
            bY.a(composer, measurePolicy, androidx.compose.ui.j.p.d())
            bY.a(composer, localMap, androidx.compose.ui.j.p.c())
            val setCompositeKeyHash = androidx.compose.ui.j.p.e()
            if (composer.b() || composer.q() != compositeKeyHash) {
                composer.a(compositeKeyHash as Any)
                composer.a(compositeKeyHash, setCompositeKeyHash)
            }

            skippableContent.invoke(bp.a(composer), composer, 0)
            composer.a(2058660585)
            // Throws ClassCastException for any other status kind. After this cast, status is
            // treated as InProgressStatus for the rest of the block.
            composer.runComposable(0) { AppInstallButtonMessage((status as InProgressStatus).progress) }
            val text = status.buttonText
            val style = AppThemeValues.getTypography(composer, 6).buttonStyle
            eg.a(text, null, AppThemeValues.getColors(composer, 6).contentColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                0, 65530)
            composer.g()
            composer.o()
            composer.g()
            composer.g()
            if (w.a()) {
            }
        }
    }
}
