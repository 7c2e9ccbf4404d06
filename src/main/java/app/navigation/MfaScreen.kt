package app.navigation

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import feature.navigation.MfaContent

/**
 * Equality follows params, so two screens with the same email and password are equal.
 */
data class MfaScreen(private val params: LoginParams) : Screen {
    @Composable override fun Content() { MfaContent(params = params) }
}
