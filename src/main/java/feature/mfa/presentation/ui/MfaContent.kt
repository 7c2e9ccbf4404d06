/*
 * Draws the MFA code entry screen from an MfaUiState as a centred column: a heading, a warning, a
 * code input limited to six characters, a hint with a clickable span and an optional customer
 * message. Typed text goes out through onValueChange, and both clickable texts call the same
 * onClick. The input takes focus once on first composition, and while loading is true an overlay
 * with a progress indicator covers everything.
 */
package feature.mfa.presentation.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.components.AppMultiStyledText
import app.components.drawMfaInput
import app.components.drawProgressIndicator
import app.theme.AppThemeValues
import app.theme.defaultTextStyle
import app.util.conditionalModifier
import feature.mfa.presentation.state.MfaUiState

/**
 * The opt-in is needed for testTagsAsResourceId, which the semantics blocks below use.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MfaContent(
    state: MfaUiState,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // remember keeps one FocusRequester across recompositions, so the request below and the
        // input's focusRequester modifier refer to the same instance.
        val focusRequester = remember { FocusRequester() }
        // Focus the code input once the content is shown
        LaunchedEffect(Unit) {
            // With Unit as the key this runs once when MfaContent enters composition, not on every
            // recomposition; effects run after the composition is applied, so the requester is
            // already attached to the input.
            focusRequester.requestFocus()
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading and the warning below share the 400 dp width, so their left edges line
            // up with the hint box.
            Text(
                text = "Подтверждение",
                modifier = Modifier.width(400.dp),
                color = AppThemeValues.colors.textPrimary,
                style = AppThemeValues.typography.subtitleStyle,
            )
            Text(
                text = "Код отправлен на ваши устройства. Никому не сообщайте его, даже сотрудникам " +
                    "Примербанка",
                modifier = Modifier
                    .width(400.dp)
                    .padding(bottom = 24.dp),
                color = AppThemeValues.colors.textPrimary,
                style = AppThemeValues.typography.bodyStyle,
            )
            // The input shows state.code, so each keystroke appears only after it goes out through
            // onValueChange and comes back in a new state; testTagsAsResourceId lets UI tests find
            // the input by resource id.
            drawMfaInput(
                text = state.code,
                onValueChange = onValueChange,
                label = "Код",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .semantics { testTagsAsResourceId = true }
                    .focusRequester(focusRequester),
                enabled = state.error,
                maxLength = 6,
                visualTransformation = VisualTransformation.None,
                leadingIcon = null,
                trailingIcon = null,
                composer = currentComposer,
                changed = 0,
                changedBits = 0,
            )
            Box(modifier = Modifier.width(400.dp)) {
                Column(horizontalAlignment = Alignment.Start) {
                    AppMultiStyledText(
                        text = "Не приходит код подтверждения? Проверьте корректность ввода " +
                            "{{ логина и пароля }}",
                        modifier = Modifier.semantics { testTagsAsResourceId = true },
                        textStyle = defaultTextStyle.copy(color = AppThemeValues.colors.textPrimary),
                        linkStyle = defaultTextStyle.copy(color = AppThemeValues.colors.textAccent),
                        onClick = { onClick() },
                    )
                }
            }
            // Crossfade animates between message values, so a message fades in or out instead of
            // popping; the lambda receives each value in turn and draws nothing for null, while
            // the height stays at 100 dp.
            Crossfade(
                targetState = state.customerMessage,
                modifier = Modifier
                    .conditionalModifier(state.customerMessage != null)
                    .height(100.dp),
            ) { message ->
                if (message != null) {
                    AppMultiStyledText(
                        text = message,
                        onClick = { onClick() },
                    )
                }
            }
        }
        // The overlay is declared after the Column so it is drawn on top; matchParentSize gives it
        // the Box's size without changing how the Box measures itself.
        if (state.loading) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(AppThemeValues.colors.overlay),
                contentAlignment = Alignment.Center,
            ) {
                drawProgressIndicator(Modifier, 0L, currentComposer, 0, 3)
            }
        }
    }
}
