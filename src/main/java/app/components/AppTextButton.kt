/*
 * Passes onClick, modifier and enabled to V.b, with a transparent background and theme colours.
 * The content comes from AppTextButtonContent, which shows the text or, when selected is true, a
 * progress indicator. changed and defaults are merged into a dirty mask. When the body runs,
 * omitted parameters get their defaults: the theme button style, enabled true and selected false.
 * Closing the restart group registers an AppTextButtonRedraw, so the scope can repeat the call
 * with the resolved values.
 */
package app.components

import androidx.compose.material.T
import androidx.compose.material.V
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppThemeValues

/**
 * The slots in changed are text 14, onClick 112, modifier 896, textStyle 7168, enabled 57344 and
 * selected 458752. The defaults values 1, 2, 4, 8, 16 and 32 mark the same parameters, in that
 * order, as omitted.
 */
fun drawTextButton(

    text: String,

    onClick: () -> Unit,

    modifier: Modifier,

    textStyle: TextStyle,

    enabled: Boolean,

    selected: Boolean,

    composer: Composer,

    changed: Int,

    defaults: Int

) {

    var resolvedModifier = modifier

    var resolvedStyle = textStyle

    var resolvedEnabled = enabled

    var resolvedSelected = selected

    val restartComposer = composer.startRestartGroup(69402802)

    var dirty = changed

    if ((defaults and 1) != 0) {

        dirty = dirty or 6

    } else if ((changed and 14) == 0) {

        dirty = dirty or (if (restartComposer.changed(text)) 4 else 2)

    }

    if ((defaults and 2) != 0) {

        dirty = dirty or 48

    } else if ((changed and 112) == 0) {

        dirty = dirty or (if (restartComposer.changedInstance(onClick)) 32 else 16)

    }

    if ((defaults and 4) != 0) {

        dirty = dirty or 384

    } else if ((changed and 896) == 0) {

        dirty = dirty or (if (restartComposer.changed(resolvedModifier)) 256 else 128)

    }

    if ((changed and 7168) == 0) {

        // The style is compared only when it was supplied. When defaults has 8 set, the slot
        // always gets 1024.
        dirty = dirty or (if ((defaults and 8) == 0 && restartComposer.changed(resolvedStyle)) 2048 else 1024)

    }

    if ((defaults and 16) != 0) {

        dirty = dirty or 24576

    } else if ((changed and 57344) == 0) {

        dirty = dirty or (if (restartComposer.changed(resolvedEnabled)) 16384 else 8192)

    }

    if ((defaults and 32) != 0) {

        dirty = dirty or 196608

    } else if ((changed and 458752) == 0) {

        dirty = dirty or (if (restartComposer.changed(resolvedSelected)) 131072 else 65536)

    }

    // 74898 is the sum of each slot's unchanged value, 2 + 16 + 128 + 1024 + 8192 + 65536, so the
    // body runs whenever any slot holds another value.
    if ((dirty and 374491) == 74898 && restartComposer.skipping) {

        restartComposer.skipToGroupEnd()

    } else {

        restartComposer.startDefaults()

        // The defaults are evaluated on a call from the parent, where bit 1 of changed is clear,
        // or when the composer reports defaultsInvalid. A redraw sets bit 1 and keeps the values
        // it was given.
        if ((changed and 1) == 0 || restartComposer.defaultsInvalid) {

            if ((defaults and 4) != 0) {

                resolvedModifier = Modifier

            }

            if ((defaults and 8) != 0) {

                resolvedStyle = AppThemeValues.getTypography(restartComposer, 6).button

                // The style slot is cleared because the style now comes from the theme, so
                // AppTextButtonContent forwards 0 for it.
                dirty = dirty and 7168.inv()

            }

            if ((defaults and 16) != 0) {

                resolvedEnabled = true

            }

            if ((defaults and 32) != 0) {

                resolvedSelected = false

            }

        } else {

            restartComposer.skipToGroupEnd()

            if ((defaults and 8) != 0) {

                dirty = dirty and 7168.inv()

            }

        }

        restartComposer.endDefaults()

        if (isTraceInProgress()) {

            val traceName = "components.AppTextButton (AppTextButton.kt:21)"

        }

        val backgroundColor = Color.Transparent.value.toLong()

        // The content colour and the hint colour handed to T.a are read from the theme on every
        // run.
        val contentColor = AppThemeValues.getColors(restartComposer, 6).contentColor.value.toLong()

        // The final flags shift the caller's slots to the positions V.b takes: onClick moves from
        // 112 down to 14, modifier from 896 to 112, and enabled from 57344 to 896.
        V.b(

            onClick,

            resolvedModifier,

            resolvedEnabled,

            null,

            null,

            null,

            null,

            T.a(

                backgroundColor,

                contentColor,

                AppThemeValues.getColors(restartComposer, 6).hint.value.toLong(),

                restartComposer,

                6 or (T.b shl 9),

                0

            ),

            null,

            composableLambda(restartComposer, -1004696657, true, AppTextButtonContent(resolvedSelected, text, resolvedStyle, dirty)),

            restartComposer,

            805306368 or ((dirty shr 3) and 14) or ((dirty shr 3) and 112) or ((dirty shr 6) and 896),

            376

        )

        if (isTraceInProgress()) {

        }

    }

    val updatedComposable = restartComposer.endRestartGroup()

    // When endRestartGroup() returns null, nothing is registered for a redraw.
    if (updatedComposable == null) return

    updatedComposable.updateScope(
        AppTextButtonRedraw(
            text,
            onClick,
            resolvedModifier,
            resolvedStyle,
            resolvedEnabled,
            resolvedSelected,
            changed,
            defaults
        )
    )

}
