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

import feature.auth.mapper.AuthApi

import org.koin.compose.koinInject

import app.navigation.AuthScreen
import app.navigation.DeviceParams as UserSession
import app.navigation.DeviceScreen as MainScreen

import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

@Composable
fun SplashRootScreen(modifier: Modifier = Modifier) {
    val authDomainService = koinInject<AuthApi>()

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
        // The sign-in screen goes at the bottom; a stored session adds the main screen on top, so
        // signing out there goes back to sign-in.
        val screens = buildList {
            add(AuthScreen)
            // logout() reads the stored session (null once the cookies are gone).
            val session = authDomainService.logout()
            if (session != null) {
                // Copies the stored session fields into the UserSession that the main screen
                // receives.
                add(MainScreen(UserSession(session.email, session.firstName, session.lastName, session.passwordToken, session.directoryServiceId)))
            }
        }
        // Replaces the whole stack in one call, so the user cannot navigate back to the splash
        // screen.
        navigator.replaceAll(screens)
    }
}
