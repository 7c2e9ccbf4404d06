package app.navigation

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import feature.auth.login.AuthRootScreen

/**
 * A data object has one instance, and its toString is just the name AuthScreen.
 */
data object AuthScreen : Screen {
    @Composable override fun Content() { AuthRootScreen() }
}
