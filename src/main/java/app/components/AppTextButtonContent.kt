package app.components

import androidx.compose.foundation.b.bs
import androidx.compose.foundation.b.bv
import androidx.compose.material.eg
import androidx.compose.runtime.m
import androidx.compose.runtime.w
import androidx.compose.ui.p.f_2
import androidx.compose.ui.r
import androidx.compose.ui.text.aQ

/**
 * Draws a progress indicator sized 24f when enabled is true, and the text otherwise.
 */
internal class AppTextButtonContent(

    private val enabled: Boolean,

    private val text: String,

    private val textStyle: aQ,

    private val changedBits: Int

) : Function3<bs, m, Int, Unit> {

    override fun invoke(receiver: bs, composer: m, changed: Int) {

        // 81 = 1 + 16 + 64. The skip branch runs only when (changed and 81) equals 16 and
        // composer.c() returns true.
        if ((changed and 81) != 16 || !composer.c()) {

            if (w.a()) {

                val traceName = "components.AppTextButton.<anonymous> (AppTextButton.kt:32)"

            }

            if (enabled) {

                composer.a(-1919281087)

                // Passing 6 fills the modifier slot with the low bit clear. changedBits 2 makes
                // the indicator take the theme colour in place of the 0L passed here.
                drawProgressIndicator(

                    bv.c(r.b, f_2.c(24f)),

                    0L,

                    composer,

                    6,

                    2

                )

                composer.g()

            } else {

                composer.a(-1919281004)

                // (changedBits and 14) forwards the text slot. Shifting by 9 moves the style slot
                // from 7168 up into 3670016.
                eg.a(

                    text,

                    null,

                    0L,

                    0L,

                    null,

                    null,

                    null,

                    0L,

                    null,

                    null,

                    0L,

                    0,

                    false,

                    0,

                    0,

                    null,

                    textStyle,

                    composer,

                    changedBits and 14,

                    (changedBits shl 9) and 3670016,

                    65534

                )

                composer.g()

            }

            if (w.a()) {

            }

        } else {

            composer.l()

        }

    }

}
