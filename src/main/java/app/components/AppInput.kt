/*
 * Renders a single-line themed text field that mirrors the caller's text in local state, passes
 * each accepted edit to a callback and rejects edits longer than a length cap. The Done key action
 * calls the optional onDone. An optional trailing icon is wrapped in a hover tooltip whose content
 * comes from a separate lambda, so the field keeps no state beyond the string it displays.
 */
package app.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.TooltipArea
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues
import java.awt.Cursor

/**
 * The label appears only as a placeholder, not as a floating label; maxLength defaults to
 * Int.MAX_VALUE, so no edit is rejected unless the caller passes a cap.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppInput(
    text: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    readOnly: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    trailingIconTooltip: (@Composable () -> Unit)? = null,
    onDone: (() -> Unit)? = null
) {
    // Keyed on text, so a new text from the caller discards local edits and re-seeds the state;
    // between such changes the field shows its own value even if the caller ignores onValueChange.
    var value by remember(text) { mutableStateOf(text) }

    // Disabled text and all three indicator colors are transparent, so no underline is drawn
    // whether the field is focused, unfocused or disabled.
    TextField(
        modifier = modifier.width(400.dp),
        value = value,
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        shape = AppThemeValues.shapes.small,
        colors = TextFieldDefaults.textFieldColors(
            textColor = AppThemeValues.colors.inputText,
            disabledTextColor = Color.Transparent,
            cursorColor = AppThemeValues.colors.inputCursor,
            backgroundColor = AppThemeValues.colors.inputBackground,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        onValueChange = { changedText ->
            // Input longer than maxLength is rejected
            if (changedText.length <= maxLength) {
                // Length is checked before storing, so with maxLength 5 a paste turning "abc" into
                // "abcdefg" is dropped whole rather than truncated, and the callback is not
                // called.
                value = changedText
                onValueChange(value)
            }
        },
        readOnly = readOnly,
        placeholder = {
            Text(text = label, color = AppThemeValues.colors.inputPlaceholder)
        },
        trailingIcon = {
            trailingIcon?.let { trailingIconComposable ->
                // Hovering the trailing icon shows the tooltip content
                TooltipArea(
                    tooltip = {
                        Surface(
                            modifier = Modifier
                                .shadow(20.dp)
                                .width(310.dp),
                            color = AppThemeValues.colors.tooltipBackground,
                            shape = RoundedCornerShape(10.dp)
                        ) {
                            // When trailingIconTooltip is null, hovering still shows the shadowed
                            // 310.dp surface, with nothing inside it.
                            trailingIconTooltip?.invoke()
                        }
                    },
                    modifier = Modifier
                        .clip(CircleShape)
                        .pointerHoverIcon(PointerIcon(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR))),
                    content = trailingIconComposable
                )
            }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        singleLine = true
    )
}
