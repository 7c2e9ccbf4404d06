/*
 * The screen entry point passes the state, all four callbacks and the modifier unchanged to
 * AuthContent.
 */
package feature.auth.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import feature.auth.login.UiState

/**
 * The modifier defaults to the empty Modifier, so callers may leave it out.
 */
@Composable
fun AuthScreen(
    screen: UiState,
    onSignIn: (UiAction.SignIn) -> Unit,
    onRegister: (AuthScreenUiAction.Register) -> Unit,
    onBack: () -> Unit,
    onLinkClick: (AuthScreenUiAction.LinkClick) -> Unit,
    modifier: Modifier = Modifier
) {
    AuthContent(
        screen = screen,
        onSignIn = onSignIn,
        onRegister = onRegister,
        onBack = onBack,
        onLinkClick = onLinkClick,
        modifier = modifier,
    )
}
