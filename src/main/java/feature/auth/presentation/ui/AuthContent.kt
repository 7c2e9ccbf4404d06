/*
 * Draws the sign-in form from one UiState snapshot and sends every edit back through onSignIn, so
 * the fields change only when the state changes. Sign-in is allowed only when the Apple ID is not
 * blank, the password is not empty and no attempt is running. That one check serves Enter in the
 * Apple ID field, the password field's action and the button alike. The screen reports being shown
 * once when it enters composition, and each new error text once. Releasing Escape calls onBack.
 */
package feature.auth.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.components.AppErrorBoxWithLinks
import app.components.AppInput
import app.components.PasswordInput
import app.theme.AppThemeValues
import feature.auth.login.UiState

/**
 * The sign-in form: Apple ID (its icon shows what an Apple ID is), password with show/hide, the
 * refused attempt's text, the sign-in button with a spinner while the attempt runs, and the cards
 * about the password and the app. Escape goes back.
 */
@Composable
fun AuthContent(
    screen: UiState,
    onSignIn: (UiAction.SignIn) -> Unit,
    onRegister: (AuthScreenUiAction.Register) -> Unit,
    onBack: () -> Unit,
    onLinkClick: (AuthScreenUiAction.LinkClick) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so it runs once when the form enters composition, not on every recomposition.
    LaunchedEffect(Unit) { onRegister(AuthScreenUiAction.Register.Shown) }
    // Nothing to send while a field is empty or an attempt is running.
    val canSubmit = screen.email.isNotBlank() && screen.password.isNotEmpty() && !screen.loading
    // Enter, the password action and the button all call this lambda, and it checks canSubmit
    // again; with e-mail "a@b" and an empty password, Enter does nothing.
    val submit = { if (canSubmit) onSignIn(UiAction.SignIn.Submit) }

    // Scroll comes before padding, so the 32dp padding scrolls with the content; the key handler
    // consumes only the Escape key-up and lets every other key pass.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 32.dp)
            .onKeyEvent { event ->
                (event.key == Key.Escape && event.type == KeyEventType.KeyUp).also { if (it) onBack() }
            },
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Вход с Apple ID",
            modifier = Modifier.width(400.dp),
            color = AppThemeValues.colors.titleText,
            style = AppThemeValues.typography.h6,
        )
        // Read-only while loading, so the Apple ID cannot change during a running attempt.
        AppInput(
            text = screen.email,
            onValueChange = { onSignIn(UiAction.SignIn.EmailChanged(it)) },
            label = "Apple ID",
            isError = screen.error,
            readOnly = screen.loading,
            trailingIcon = AppleIdHelpButton,
            trailingIconTooltip = AppleIdTooltip,
            onDone = submit,
        )
        PasswordInput(
            label = "Пароль",
            value = screen.password,
            onClick = submit,
            modifier = Modifier.width(400.dp),
            enabled = screen.error,
            onValueChange = { onSignIn(UiAction.SignIn.PasswordChanged(it)) },
        )
        // Copied to a local so the null check covers the same value passed on below.
        val message = screen.message
        if (screen.error && message != null) {
            // Reported once per text shown, also when a new refusal replaces the old text.
            LaunchedEffect(message) { onRegister(AuthScreenUiAction.Register.ErrorShown(message)) }
            // Each clicked link is wrapped in LinkClick and passed up to the caller.
            AppErrorBoxWithLinks(message = message, action = { onLinkClick(AuthScreenUiAction.LinkClick(it)) })
        }
        // Same canSubmit as the keyboard path; progress shows the spinner while an attempt runs.
        AppButton(label = "Войти", onClick = submit, enabled = canSubmit, progress = screen.loading)
        SafeDataCard()
        Surface(
            modifier = Modifier.width(400.dp),
            shape = AppThemeValues.shapes.medium,
            color = AppThemeValues.colors.surface,
            contentColor = AppThemeValues.colors.text,
            elevation = 0.dp,
        ) {
            Column {
                // The Box gives AppInfoTitle the BoxScope it needs; it has no bottom padding
                // because AppInfoText pads itself by 18dp.
                Box(modifier = Modifier.padding(start = 18.dp, top = 18.dp, end = 18.dp), content = AppInfoTitle)
                AppInfoText()
            }
        }
    }
}
