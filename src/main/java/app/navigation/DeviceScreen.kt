package app.navigation

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import feature.deviceapps.screen.DeviceAppsRootScreen

/**
 * Equality comes from params, so screens built from equal values compare equal.
 */
data class DeviceScreen(private val params: DeviceParams) : Screen {
    @Composable override fun Content() { DeviceAppsRootScreen(params) }
}
