/*
 * Password text field that keeps its own show/hide flag and derives the icon and the visual
 * transformation from it. Pressing the keyboard Done action calls onClick through
 * ClickActionAdapter, edits go straight to onValueChange, and the trailing icon receives the flag
 * and the icon state so it can toggle them. The small helpers at the end read and write boolean
 * and string states.
 */
package app.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import app.theme.AppTheme

@Composable
fun PasswordInput(
    label: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    // Remembered so the visibility choice survives recomposition; it starts false.
    val showPassword = remember { mutableStateOf(false) }
    val iconPath = remember { derivedStateOf(PasswordIconPath(showPassword)) }
    // Keying on the flag's current value rebuilds the derived transformation whenever visibility
    // flips, and reading value here subscribes this composable to that state.
    val transformation = remember(readFlag(showPassword)) {
        derivedStateOf(PasswordTransformation(showPassword))
    }.value
    // Keeping one adapter for the same onClick avoids creating a new Done callback on each
    // recomposition.
    val onDone = remember(onClick) { ClickActionAdapter(onClick) }
    val keyboardActions = KeyboardActions(onDone = onDone)
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    val shape = AppTheme.shapes.input
    val colors = TextFieldDefaults.textFieldColors(
        textColor = AppTheme.colors.text,
        disabledTextColor = Color.Transparent,
        cursorColor = AppTheme.colors.cursor,
        backgroundColor = AppTheme.colors.inputBackground,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )
    // The placeholder is a composable lambda over PasswordTextContent, and isError follows the
    // enabled parameter, so the default of false shows no error styling.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = composableLambda(
            currentComposer,
            -151161051,
            true,
            PasswordTextContent(label, 0),
        ) as @Composable () -> Unit,
        trailingIcon = { TogglePasswordVisibility(showPassword, iconPath) },
        isError = enabled,
        visualTransformation = transformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = shape,
        colors = colors,
    )
}

fun readText(state: State<String>): String = state.value

fun isFlagSet(state: MutableState<Boolean>): Boolean = readFlag(state)

fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value
