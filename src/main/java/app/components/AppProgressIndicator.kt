/*
 * Draws a progress indicator, tagged with the semantics from ProgressIndicatorSemantics, inside a
 * restart group that Compose can skip or re-run. changed and defaults are merged into a dirty
 * mask. When the body runs, omitted values get defaults (the theme content colour for the colour),
 * and both values go to ca.a. Closing the group registers a ProgressIndicatorRedraw, so the scope
 * can repeat the call with the resolved values.
 */
package app.components

import androidx.compose.material.ca
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.f.aD
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

/**
 * The changed slots are modifier in mask 14 and color in mask 112. Bit 1 of defaults marks the
 * modifier as omitted, and bit 2 marks the color as omitted.
 */
fun drawProgressIndicator(

    modifier: Modifier,

    progressColor: Long,

    composer: Composer,

    changed: Int,

    defaults: Int

) {

    var resolvedModifier = modifier

    var resolvedColor = progressColor

    val restartComposer = composer.startRestartGroup(-382616428)

    var dirty = changed

    if ((defaults and 1) != 0) {

        dirty = dirty or 6

    } else if ((changed and 14) == 0) {

        dirty = dirty or (if (restartComposer.changed(resolvedModifier)) 4 else 2)

    }

    if ((changed and 112) == 0) {

        dirty = dirty or (if ((defaults and 2) == 0 && restartComposer.changed(resolvedColor)) 32 else 16)

    }

    // 91 checks bit 1 and bits 2, 8, 16 and 64. Example: an unchanged modifier adds 2 and an
    // unchanged colour adds 16, so the masked value is 18 and the body skips. A changed colour
    // adds 32 instead of 16, the masked value is 2, and the body runs.
    if ((dirty and 91) == 18 && restartComposer.skipping) {

        restartComposer.skipToGroupEnd()

    } else {

        restartComposer.startDefaults()

        // A redraw sets bit 1 of changed, so it keeps the values it was given unless the composer
        // reports defaultsInvalid.
        if ((changed and 1) == 0 || restartComposer.defaultsInvalid) {

            if ((defaults and 1) != 0) {

                resolvedModifier = Modifier

            }

            if ((defaults and 2) != 0) {

                resolvedColor = AppThemeValues.getColors(restartComposer, 6).contentColor.value.toLong()

                // The colour slot is cleared because the value now comes from the theme, so the
                // flags passed to ca.a carry only 384.
                dirty = dirty and 112.inv()

            }

        } else {

            restartComposer.skipToGroupEnd()

            if ((defaults and 2) != 0) {

                dirty = dirty and 112.inv()

            }

        }

        restartComposer.endDefaults()

        if (isTraceInProgress()) {

            val traceName = "components.AppProgressIndicator (AppProgressIndicator.kt:16)"

        }

        val accessible = resolvedModifier.semantics(properties = ProgressIndicatorSemantics)

        ca.a(

            accessible,

            resolvedColor,

            2f.dp.value,

            0L,

            aD.b(),

            restartComposer,

            (dirty and 112) or 384,

            8

        )

        if (isTraceInProgress()) {

        }

    }

    // A redraw is registered only when endRestartGroup() is non-null, and it carries the original changed and
    // defaults.
    val updatedComposable = restartComposer.endRestartGroup()

    updatedComposable?.updateScope(

        ProgressIndicatorRedraw(

            resolvedModifier,

            resolvedColor,

            changed,

            defaults

        )

    )

}
