package feature.splash.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import common.effects.singleTimeEffect

import feature.auth.domain.service.AuthDomainService

import org.koin.compose.koinInject

import screens.MainScreen
import screens.SplashScreen
import screens.UserSession

import ui.navigation.stack.core.LocalNavigator
import ui.navigation.stack.core.currentOrThrow

@Composable
fun SplashRootScreen(modifier: Modifier = Modifier) {
    val authDomainService = koinInject<AuthDomainService>()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "T-Mazing",
            color = Color.Black.copy(alpha = 0.7f),
            fontSize = 50.sp,
        )
    }

    // Throws if no navigator is provided above this composable.
    val navigator = LocalNavigator.currentOrThrow

    // Runs once, so the session lookup and stack replacement do not repeat on recomposition.
    singleTimeEffect {
        // The splash screen stays at the bottom; a stored session adds the main screen on top.
        val screens = buildList {
            add(SplashScreen)
            val session = authDomainService.getSession()
            if (session != null) {
                // Copies the stored session fields into the UserSession that the main screen
                // receives.
                add(MainScreen(UserSession(session.email, session.firstName, session.lastName, session.passwordToken, session.directoryServiceId)))
            }
        }
        // Replaces the whole stack in one call, so the user cannot navigate back past the splash
        // screen.
        navigator.setScreens(screens)
    }
}
