package app.navigation

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import feature.splash.presentation.SplashRootScreen

/**
 * Single shared instance, with equality by identity and toString giving the name SplashScreen.
 */
data object SplashScreen : Screen {
    @Composable override fun Content() { SplashRootScreen() }
}
