package app.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.AppTheme

import java.awt.Cursor

/** Icon toggles between "show" and "hide" depending on visibility. */
internal class PasswordIconPath(private val showPassword: MutableState<Boolean>) : () -> String {
    override fun invoke(): String = if (isFlagSet(showPassword)) "drawable/eye-off.svg" else "drawable/eye.svg"
}

/** Password is masked unless visibility is switched on. */
internal class PasswordTransformation(private val showPassword: MutableState<Boolean>) : () -> VisualTransformation {
    // Masking changes only what is displayed. The stored text is the same either way.
    override fun invoke(): VisualTransformation =
        if (isFlagSet(showPassword)) VisualTransformation.None else PasswordVisualTransformation()
}

/** Trailing eye icon of PasswordInput; a click shows or hides the password. */
@Composable
internal fun TogglePasswordVisibility(showPassword: MutableState<Boolean>, iconPath: State<String>) {
    Icon(
        painter = painterResource(iconPath.value),
        contentDescription = "Password input field",
        modifier = Modifier
            .clickable { writeFlag(showPassword, !isFlagSet(showPassword)) }
            .pointerHoverIcon(
                PointerIcon(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)),
                overrideDescendants = false
            ),
        tint = AppTheme.colors.secondary
    )
}
