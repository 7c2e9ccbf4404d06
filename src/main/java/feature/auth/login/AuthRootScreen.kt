package feature.auth.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import feature.auth.presentation.ui.AuthScreen
import feature.auth.presentation.ui.AuthScreenUiAction
import feature.auth.presentation.ui.HelpLinkOpener
import feature.auth.presentation.ui.UiAction
import org.koin.compose.koinInject

/**
 * The sign-in screen: the form follows the view model's state, its actions go to the view model,
 * and the view model's events move on to the code screen or the devices screen.
 */
@Composable
fun AuthRootScreen(modifier: Modifier = Modifier) {
    val viewModel = koinInject<LoginViewModel>()
    val state by viewModel.state.collectAsState()
    val navigator = LocalNavigator.currentOrThrow

    LaunchedEffect(viewModel, navigator) {
        viewModel.events.collect(AuthEventCollector(navigator))
    }

    AuthScreen(
        screen = state,
        onSignIn = { action ->
            when (action) {
                is UiAction.SignIn.EmailChanged -> viewModel.updateEmail(action.email)
                is UiAction.SignIn.PasswordChanged -> viewModel.updatePassword(action.password)
                UiAction.SignIn.Submit -> viewModel.submit()
            }
        },
        onRegister = { action ->
            when (action) {
                AuthScreenUiAction.Register.Shown -> viewModel.onScreenShown()
                is AuthScreenUiAction.Register.ErrorShown -> viewModel.reportError(action.message)
            }
        },
        onBack = { navigator.pop() },
        // Links in error texts lead to the same help page as the one in the info card.
        onLinkClick = { HelpLinkOpener(AnnotatedString.Range(it.link, 0, it.link.length)) },
        modifier = modifier,
    )
}
