package feature.deviceapps.ui

import androidx.compose.foundation.b.br
import androidx.compose.foundation.b.bs
import androidx.compose.foundation.b.bv
import androidx.compose.material.ca
import androidx.compose.material.eg
import androidx.compose.runtime.bY
import androidx.compose.runtime.bp
import androidx.compose.runtime.m
import androidx.compose.runtime.w
import androidx.compose.ui.f.aD
import app.theme.AppThemeValues
import feature.deviceapps.domain.status.InstallStatus
import kotlin.jvm.internal.Lambda

/**
 * Row content: a progress indicator of size 24, then the button text, with a spacing of 8. There
 * is no cast here, so any InstallStatus works, because buttonText is read from InstallStatus
 * itself.
 */
internal class AppInstallButtonIconLambda(private val app: InstallStatus) : Lambda<Unit>(3), Function3<bs, m, Int, Unit> {
    override fun invoke(rowScope: bs, composer: m, changed: Int) {
        // Same test as the text variant. 0x12 masks to 16 and passes; 0x11 or 0x50 fail.
        if ((changed and 0x51) == 16 && composer.c()) {
            composer.l()
        } else {
            if (w.a()) {
            }

            val arrangement = androidx.compose.foundation.b.f_2.a(androidx.compose.ui.p.f_2.c(8.0f)) as androidx.compose.foundation.b.j
            val status = this.app
            // Row holding the progress indicator and the button text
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
            // Size 24 is applied to the indicator only, not to the text beside it.
            val indicatorModifier = bv.c(androidx.compose.ui.r.b as androidx.compose.ui.r, androidx.compose.ui.p.f_2.c(24.0f))
            val indicatorColor = AppThemeValues.getColors(composer, 6).progressColor.value.toLong()
            // The indicator is emitted before the text, so it comes first in the row.
            ca.a(indicatorModifier, indicatorColor, 0.0f, 0L, aD.b(), composer, 6, 12)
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
