/*
 * Draws a 400 dp wide text field that keeps its own copy of the text and an error flag in
 * remembered state, and routes edits through a LengthLimitedInputHandler. drawMfaInput builds a
 * dirty mask from changed and changedBits and skips the body when nothing changed. Otherwise it
 * fills in omitted parameters and reads shapes and colours from the theme. readText, setText,
 * getText and setFlag read and write the untyped states.
 */
package app.components

import androidx.compose.foundation.f.bm
import androidx.compose.foundation.layout.width
import androidx.compose.material.bL
import androidx.compose.material.dx
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

/**
 * changed uses these slots: text 14, onValueChange 112, label 896, modifier 7168, enabled 57344,
 * maxLength 458752, visualTransformation 3670016, leadingIcon 29360128 and trailingIcon 234881024.
 * The changedBits values 1 through 256 mark the same parameters, in that order, as omitted. Bits 8
 * to 256 also swap in a default further down.
 */
fun drawMfaInput(

    text: String,

    onValueChange: (String) -> Unit,

    label: String,

    modifier: Modifier,

    enabled: Boolean,

    maxLength: Int,

    visualTransformation: VisualTransformation,

    leadingIcon: ((Composer, Int) -> Unit)?,

    trailingIcon: ((Composer, Int) -> Unit)?,

    composer: Composer,

    changed: Int,

    changedBits: Int

) {

    var resolvedModifier = modifier

    var resolvedEnabled = enabled

    var resolvedMaxLength = maxLength

    var resolvedVisualTransformation = visualTransformation

    var resolvedLeadingIcon = leadingIcon

    var resolvedTrailingIcon = trailingIcon

    val restartComposer = composer.startRestartGroup(647625064)

    var dirty = changed

    // A bit set in changedBits fills that slot with both of its bits, 6 here, without calling
    // changed.
    if ((changedBits and 1) != 0) {

        dirty = dirty or 6

    } else if ((changed and 14) == 0) {

        dirty = dirty or (if (restartComposer.changed(text)) 4 else 2)

    }

    if ((changedBits and 2) != 0) {

        dirty = dirty or 48

    } else if ((changed and 112) == 0) {

        dirty = dirty or (if (restartComposer.changedInstance(onValueChange)) 32 else 16)

    }

    if ((changedBits and 4) != 0) {

        dirty = dirty or 384

    } else if ((changed and 896) == 0) {

        dirty = dirty or (if (restartComposer.changed(label)) 256 else 128)

    }

    if ((changedBits and 8) != 0) {

        dirty = dirty or 3072

    } else if ((changed and 7168) == 0) {

        // The comparison uses the modifier parameter as passed, before any default replaces it.
        dirty = dirty or (if (restartComposer.changed(modifier)) 2048 else 1024)

    }

    if ((changedBits and 16) != 0) {

        dirty = dirty or 24576

    } else if ((changed and 57344) == 0) {

        dirty = dirty or (if (restartComposer.changed(enabled)) 16384 else 8192)

    }

    if ((changedBits and 32) != 0) {

        dirty = dirty or 196608

    } else if ((changed and 458752) == 0) {

        dirty = dirty or (if (restartComposer.changed(maxLength)) 131072 else 65536)

    }

    if ((changedBits and 64) != 0) {

        dirty = dirty or 1572864

    } else if ((changed and 3670016) == 0) {

        dirty = dirty or (if (restartComposer.changed(visualTransformation)) 1048576 else 524288)

    }

    if ((changedBits and 128) != 0) {

        dirty = dirty or 12582912

    } else if ((changed and 29360128) == 0) {

        dirty = dirty or (if (restartComposer.changedInstance(leadingIcon)) 8388608 else 4194304)

    }

    if ((changedBits and 256) != 0) {

        dirty = dirty or 100663296

    } else if ((changed and 234881024) == 0) {

        dirty = dirty or (if (restartComposer.changedInstance(trailingIcon)) 67108864 else 33554432)

    }

    // 38347922 is the sum of the nine unchanged values, 2 + 16 + 128 + 1024 + 8192 + 65536 +
    // 524288 + 4194304 + 33554432. The body is skipped only when every slot reports no change and
    // the composer is skipping.
    if ((dirty and 191739611) == 38347922 && restartComposer.skipping) {

        restartComposer.skipToGroupEnd()

    } else {

        // There is no startDefaults group, so the defaults are applied on every run of the body,
        // redraws included. Example: changedBits 32 gives resolvedMaxLength the value
        // Int.MAX_VALUE.
        if ((changedBits and 8) != 0) {

            resolvedModifier = Modifier

        }

        if ((changedBits and 16) != 0) {

            // An omitted enabled resolves to false.
            resolvedEnabled = false

        }

        if ((changedBits and 32) != 0) {

            resolvedMaxLength = Int.MAX_VALUE

        }

        if ((changedBits and 64) != 0) {

            resolvedVisualTransformation = VisualTransformation.None

        }

        if ((changedBits and 128) != 0) {

            resolvedLeadingIcon = null

        }

        if ((changedBits and 256) != 0) {

            resolvedTrailingIcon = null

        }

        if (isTraceInProgress()) {

            val traceName = "components.MfaInput (MfaInput.kt:42)"

        }

        // Text state is recreated whenever the incoming text changes.
        restartComposer.startReplaceableGroup(1157296644)

        val textStateKey = restartComposer.changed(text)

        val savedTextState = restartComposer.rememberedValue()

        // A new state holding text is stored when restartComposer.changed(text) returns true or the
        // stored slot is Composer.Empty. When that happens, any edits held in the old state are dropped.
        val textState = (if (textStateKey || savedTextState === Composer.Empty) {

            val newTextState = mutableStateOf(text)

            restartComposer.updateRememberedValue(newTextState)

            newTextState

        } else {

            savedTextState

        }) as MutableState<Any?>

        restartComposer.endReplaceableGroup()

        // The error flag starts as false and is created only when the slot is Composer.Empty, so
        // it keeps its value across recompositions and across changes to text.
        restartComposer.startReplaceableGroup(-492369756)

        val fallbackError = restartComposer.rememberedValue()

        val defaultError = if (fallbackError === Composer.Empty) {

            mutableStateOf(false).also {

                restartComposer.updateRememberedValue(it)

            }

        } else {

            fallbackError

        }

        restartComposer.endReplaceableGroup()

        val errorState = defaultError as MutableState<Any?>

        // The fixed 400 dp width is chained after whatever the caller's modifier holds.
        val fieldModifier = resolvedModifier.width(400.dp)

        val isError = errorState.value as Boolean

        // The field shows the text held in the remembered state, not the text parameter, so values
        // written into that state appear when the field next recomposes.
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

        // The shape and colours are read from AppThemeValues on every run, and each call passes 6
        // as its flags.
        val shape = AppThemeValues.getShapes(restartComposer, 6).input

        val textColor = AppThemeValues.getColors(restartComposer, 6).inputText.value.toLong()

        val cursorColor = AppThemeValues.getColors(restartComposer, 6).inputCursor.value.toLong()

        val backgroundColor = AppThemeValues.getColors(restartComposer, 6).inputBackground.value.toLong()

        val textFieldColors = dx.a(

            textColor,

            Color.Transparent.value.toLong(),

            backgroundColor,

            cursorColor,

            0L,

            Color.Transparent.value.toLong(),

            Color.Transparent.value.toLong(),

            Color.Transparent.value.toLong(),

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

        restartComposer.startReplaceableGroup(-568225417)

        // Example: if the caller passes a new onValueChange that is not equal to the stored one,
        // keysChanged becomes true and a new handler replaces the remembered one.
        var keysChanged = false

        // Boolean or does not short-circuit, so restartComposer.changed runs for every key even after
        // one reports true.
        for (key in rememberKeys) {

            keysChanged = keysChanged or restartComposer.changed(key)

        }

        val savedHandler = restartComposer.rememberedValue()

        // A stored handler is reused only when no key reported a change and the slot already holds
        // a value.
        val valueChangeHandler = if (!keysChanged && savedHandler !== Composer.Empty) {

            savedHandler

        } else {

            // The untyped states are cast to their element types for the handler. textState holds
            // a String and errorState a Boolean, as they were created above.
            val handler = LengthLimitedInputHandler(resolvedMaxLength, onValueChange, textState as androidx.compose.runtime.MutableState<String>, errorState as androidx.compose.runtime.MutableState<Boolean>)

            restartComposer.updateRememberedValue(handler)

            handler

        }

        restartComposer.endReplaceableGroup()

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

            composableLambda(restartComposer, 1053550049, true, MfaInputTextContent(label, dirty)),

            null,

            composableLambda(restartComposer, 267552159, true, MfaInputLayoutContent(resolvedLeadingIcon as (@androidx.compose.runtime.Composable () -> Unit)?, resolvedTrailingIcon as (@androidx.compose.runtime.Composable () -> Unit)?)),

            resolvedEnabled || isError,

            resolvedVisualTransformation,

            keyboardOptions,

            null,

            true,

            0,

            0,

            null,

            shape,

            textFieldColors,

            restartComposer,

            817889280,

            24960 or ((dirty shr 15) and 112),

            237928

        )

        if (isTraceInProgress()) {

        }

    }

    val updatedComposable = restartComposer.endRestartGroup()

    // The forwarder carries the resolved values but the original changedBits, so the defaults are
    // applied again when the scope re-runs.
    updatedComposable?.updateScope(MfaInputForwarder(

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
 * The cast throws if the state holds anything other than a String.
 */
private fun readText(state: MutableState<Any?>) = state.value as String

/**
 * Replaces the state's value without any type or length check.
 */
fun setText(state: MutableState<Any?>, value: String) {

    state.value = value

}

/**
 * A public read that performs the same cast as readText.
 */
fun getText(state: MutableState<Any?>): String = readText(state)

// Always stores true; the argument is not used.
fun setFlag(state: MutableState<Any?>, value: Boolean) {

    state.value = true

}
