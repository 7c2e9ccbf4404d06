package app.components

import androidx.compose.foundation.b.bv
import androidx.compose.foundation.f.bm
import androidx.compose.material.bL
import androidx.compose.material.dx
import androidx.compose.runtime.ax
import androidx.compose.runtime.bT
import androidx.compose.runtime.d.v
import androidx.compose.runtime.m
import androidx.compose.runtime.w
import androidx.compose.ui.f.ap
import androidx.compose.ui.p.f_2
import androidx.compose.ui.r
import androidx.compose.ui.text.b.M
import androidx.compose.ui.text.b.N
import app.theme.AppThemeValues

/**
 * The slots in changed are text 14, onValueChange 112, label 896, modifier 7168, enabled 57344,
 * maxLength 458752, visualTransformation 3670016, leadingIcon 29360128 and trailingIcon 234881024.
 * In changedBits, 8 through 256 mark modifier through trailingIcon as omitted.
 */
fun drawMfaInput(

    text: String,

    onValueChange: (String) -> Unit,

    label: String,

    modifier: r,

    enabled: Boolean,

    maxLength: Int,

    visualTransformation: M,

    leadingIcon: ((m, Int) -> Unit)?,

    trailingIcon: ((m, Int) -> Unit)?,

    composer: m,

    changed: Int,

    changedBits: Int

) {

    var resolvedModifier = modifier

    var resolvedEnabled = enabled

    var resolvedMaxLength = maxLength

    var resolvedVisualTransformation = visualTransformation

    var resolvedLeadingIcon = leadingIcon

    var resolvedTrailingIcon = trailingIcon

    val restartComposer = composer.b(647625064)

    var dirty = changed

    if ((changedBits and 1) != 0) {

        dirty = dirty or 6

    } else if ((changed and 14) == 0) {

        dirty = dirty or (if (restartComposer.b(text)) 4 else 2)

    }

    if ((changedBits and 2) != 0) {

        dirty = dirty or 48

    } else if ((changed and 112) == 0) {

        dirty = dirty or (if (restartComposer.c(onValueChange)) 32 else 16)

    }

    if ((changedBits and 4) != 0) {

        dirty = dirty or 384

    } else if ((changed and 896) == 0) {

        dirty = dirty or (if (restartComposer.b(label)) 256 else 128)

    }

    if ((changedBits and 8) != 0) {

        dirty = dirty or 3072

    } else if ((changed and 7168) == 0) {

        dirty = dirty or (if (restartComposer.b(modifier)) 2048 else 1024)

    }

    if ((changedBits and 16) != 0) {

        dirty = dirty or 24576

    } else if ((changed and 57344) == 0) {

        dirty = dirty or (if (restartComposer.b(enabled)) 16384 else 8192)

    }

    if ((changedBits and 32) != 0) {

        dirty = dirty or 196608

    } else if ((changed and 458752) == 0) {

        dirty = dirty or (if (restartComposer.c(maxLength)) 131072 else 65536)

    }

    if ((changedBits and 64) != 0) {

        dirty = dirty or 1572864

    } else if ((changed and 3670016) == 0) {

        dirty = dirty or (if (restartComposer.b(visualTransformation)) 1048576 else 524288)

    }

    if ((changedBits and 128) != 0) {

        dirty = dirty or 12582912

    } else if ((changed and 29360128) == 0) {

        dirty = dirty or (if (restartComposer.c(leadingIcon)) 8388608 else 4194304)

    }

    if ((changedBits and 256) != 0) {

        dirty = dirty or 100663296

    } else if ((changed and 234881024) == 0) {

        dirty = dirty or (if (restartComposer.c(trailingIcon)) 67108864 else 33554432)

    }

    // 38347922 is the sum of the lower value of all nine slots, 2 + 16 + … + 33554432. Any
    // supplied parameter holding a higher value forces a full run.
    if ((dirty and 191739611) == 38347922 && restartComposer.c()) {

        restartComposer.l()

    } else {

        // Defaults are applied on every run that is not skipped, whatever the low bit of changed.
        if ((changedBits and 8) != 0) {

            resolvedModifier = r.b

        }

        if ((changedBits and 16) != 0) {

            resolvedEnabled = false

        }

        if ((changedBits and 32) != 0) {

            resolvedMaxLength = Int.MAX_VALUE

        }

        if ((changedBits and 64) != 0) {

            resolvedVisualTransformation = N.a()

        }

        if ((changedBits and 128) != 0) {

            resolvedLeadingIcon = null

        }

        if ((changedBits and 256) != 0) {

            resolvedTrailingIcon = null

        }

        if (w.a()) {

            val traceName = "components.MfaInput (MfaInput.kt:42)"

        }

        // Text state is recreated whenever the incoming text changes.
        restartComposer.a(1157296644)

        val textStateKey = restartComposer.b(text)

        val savedTextState = restartComposer.q()

        // A new state holding text is stored when restartComposer.b(text) returns true or the
        // stored slot is n.a(). When that happens, any edits held in the old state are dropped.
        val textState = (if (textStateKey || savedTextState === androidx.compose.runtime.n.a()) {

            val newTextState = w.a(text, null, 2, null)

            restartComposer.a(newTextState)

            newTextState

        } else {

            savedTextState

        }) as ax

        restartComposer.g()

        restartComposer.a(-492369756)

        val fallbackError = restartComposer.q()

        // The error state starts at false and is created only once. It has no key, so it survives
        // changes to text.
        val defaultError = if (fallbackError === androidx.compose.runtime.n.a()) {

            w.a(false, null, 2, null).also {

                restartComposer.a(it)

            }

        } else {

            fallbackError

        }

        restartComposer.g()

        val errorState = defaultError as ax

        val fieldModifier = bv.a(resolvedModifier, f_2.c(400f))

        val isError = (errorState as bT).b() as Boolean

        // The field shows the text from textState, not the text parameter, so edits made through
        // the handler are kept until text changes.
        val currentText = readText(textState)

        val imeAction = androidx.compose.ui.text.b.m.i()

        val keyboardOptions = bm(

            0,

            false,

            0,

            imeAction,

            null,

            23

        )

        val shape = AppThemeValues.getShapes(restartComposer, 6).a()

        val containerColor = AppThemeValues.getColors(restartComposer, 6).d()

        val cursorColor = AppThemeValues.getColors(restartComposer, 6).m()

        val errorCursorColor = AppThemeValues.getColors(restartComposer, 6).i()

        val textFieldColors = dx.a(

            containerColor,

            androidx.compose.ui.f.n.f(),

            errorCursorColor,

            cursorColor,

            0L,

            androidx.compose.ui.f.n.f(),

            androidx.compose.ui.f.n.f(),

            androidx.compose.ui.f.n.f(),

            0L,

            0L,

            0L,

            0L,

            0L,

            0L,

            0L,

            0L,

            0L,

            0L,

            0L,

            0L,

            0L,

            restartComposer,

            14352432,

            0,

            2096912

        )

        // The change handler is remembered against the length limit, text state, callback and error state.
        val rememberKeys = arrayOf<Any?>(resolvedMaxLength, textState, onValueChange, errorState)

        restartComposer.a(-568225417)

        var keysChanged = false

        // Boolean or does not short-circuit, so restartComposer.b runs for every key even after
        // one reports true.
        for (key in rememberKeys) {

            keysChanged = keysChanged or restartComposer.b(key)

        }

        val savedHandler = restartComposer.q()

        // The stored handler is reused only when no key changed and a handler was stored before.
        val valueChangeHandler = if (!keysChanged && savedHandler !== androidx.compose.runtime.n.a()) {

            savedHandler

        } else {

            // A new handler captures the current maxLength, callback and both states. This keeps
            // it from holding a replaced textState.
            val handler = LengthLimitedInputHandler(resolvedMaxLength, onValueChange, textState as androidx.compose.runtime.MutableState<String>, errorState as androidx.compose.runtime.MutableState<Boolean>)

            restartComposer.a(handler)

            handler

        }

        restartComposer.g()

        // The over-long-input flag joins the caller's error, so the first slot of the second flags
        // word stays unknown. (dirty shr 15 and 112) moves visualTransformation into its second slot.
        @Suppress("UNCHECKED_CAST")
        bL.a(

            currentText,

            valueChangeHandler as (String) -> Unit,

            fieldModifier,

            false,

            false,

            null,

            null,

            v.a(restartComposer, 1053550049, true, MfaInputTextContent(label, dirty)),

            null,

            v.a(restartComposer, 267552159, true, MfaInputLayoutContent(resolvedLeadingIcon as (@androidx.compose.runtime.Composable () -> Unit)?, resolvedTrailingIcon as (@androidx.compose.runtime.Composable () -> Unit)?)),

            resolvedEnabled || isError,

            resolvedVisualTransformation,

            keyboardOptions,

            null,

            true,

            0,

            0,

            null,

            shape as ap,

            textFieldColors,

            restartComposer,

            817889280,

            24960 or ((dirty shr 15) and 112),

            237928

        )

        if (w.a()) {

        }

    }

    // The forwarder receives the resolved values together with the original changed and
    // changedBits.
    val updatedComposable = restartComposer.k()

    updatedComposable?.a(MfaInputForwarder(

        text,

        onValueChange,

        label,

        resolvedModifier,

        resolvedEnabled,

        resolvedMaxLength,

        resolvedVisualTransformation,

        resolvedLeadingIcon,

        resolvedTrailingIcon,

        changed,

        changedBits

    ))

}

/**
 * A state holding anything other than a String fails the cast and throws.
 */
private fun readText(state: ax) = (state as bT).b() as String

/**
 * The value is stored as given, with no length check.
 */
fun setText(state: ax, value: String) {

    state.a(value)

}

fun getText(state: ax): String = readText(state)

// Always stores true; the argument is not used.
fun setFlag(state: ax, value: Boolean) {

    state.a(true)

}
