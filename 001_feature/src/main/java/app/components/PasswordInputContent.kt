package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.AppTheme

import java.awt.Cursor

/**
 * Password field with its own show/hide toggle in the trailing icon. Visibility starts hidden and
 * resets whenever this composable leaves composition.
 */
@Composable
fun PasswordInput(
    value: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    focused: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    val visibleState = remember { mutableStateOf(false) }
    // remember has no key, so value seeds the field only once. Later changes to value from the
    // caller do not replace the text shown.
    val passwordState = remember { mutableStateOf(TextFieldValue(value)) }
    // Storing the whole TextFieldValue keeps cursor and selection between edits, while the caller
    // still receives plain text.
    val changeText: (TextFieldValue) -> Unit = { newValue ->
        onValueChange(newValue.text)
        passwordState.value = newValue
    }
    // Icon toggles between "show" and "hide" depending on visibility
    val iconPath by remember {
        derivedStateOf { if (visibleState.value) "drawable/eye-off.svg" else "drawable/eye.svg" }
    }
    // Password is masked unless visibility is switched on
    val visualTransformation by remember {
        derivedStateOf {
            // Masking changes only what is displayed. The stored text is the same either way.
            if (visibleState.value) VisualTransformation.None else PasswordVisualTransformation()
        }
    }

    OutlinedTextField(
        label = { Text(label) },
        value = passwordState.value,
        onValueChange = changeText,
        visualTransformation = visualTransformation,
        modifier = modifier,
        trailingIcon = {
            Icon(
                painter = painterResource(iconPath),
                contentDescription = "Password input field",
                modifier = Modifier
                    .clickable { visibleState.value = !visibleState.value }
                    .pointerHoverIcon(
                        PointerIcon(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)),
                        overrideDescendants = false
                    ),
                tint = AppTheme.colors.secondary
            )
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ),
    )
}
