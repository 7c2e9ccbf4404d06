/*
 * Connects the login store to the confirmation-code screen. The store comes from Koin with the
 * login params. Its states pass through MfaStateMapper into the screen's state, and its labels
 * pass through ContentIntentMapper to an EventForwarder that holds the navigator. Typed codes and
 * the back link go back to the store as intents, and the store is disposed once this composable
 * leaves.
 */
package feature.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.navigation.LoginParams
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import feature.login.mvi.LoginIntent
import feature.login.mvi.LoginStore
import feature.mfa.presentation.mapper.ContentIntentMapper
import feature.mfa.presentation.mapper.MfaStateMapper
import feature.mfa.presentation.state.MfaUiState
import kotlinx.coroutines.flow.Flow
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The confirmation-code screen for the credentials in [params]: shows the store's state, sends the
 * typed code and the back link to it, and moves on as its events say (devices screen or back).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MfaContent(params: LoginParams, modifier: Modifier = Modifier) {
    val store: LoginStore = koinInject { parametersOf(params) }
    val navigator = LocalNavigator.currentOrThrow
    // Remembered per store, so recomposition keeps the same mapped flow and only a new store
    // builds another.
    val states = remember(store) { TransformedFlow(store.states, MfaStateMapper) as Flow<MfaUiState> }
    // The store's current state, mapped, is shown until the flow emits, so the first frame already
    // has a state.
    val state by states.collectAsState(MfaStateMapper.map(store.state))

    // Keyed on store and navigator, so a change to either cancels this collection and starts a new
    // one.
    LaunchedEffect(store, navigator) {
        ConvertedFlow(store.labels, ContentIntentMapper).collect(EventForwarder(navigator))
    }
    // The store is disposed when this leaves the composition or before a new store replaces it.
    DisposableEffect(store) {
        onDispose { store.dispose() }
    }

    // Called by its full name because this function has the same name.
    feature.mfa.presentation.ui.MfaContent(
        state = state,
        onValueChange = { store.accept(LoginIntent.CodeChanged(it)) },
        onClick = { store.accept(LoginIntent.Back) },
        modifier = modifier.fillMaxSize(),
    )
}
