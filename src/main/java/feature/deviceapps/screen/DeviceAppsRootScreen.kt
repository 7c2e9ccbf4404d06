/*
 * Connects the device-apps screen to its view model. The model is resolved from Koin using the
 * navigation params, and its state flow drives DeviceAppsScreen. Each UI callback is routed to a
 * view-model method. One-off events from the view model go to a collector, whose DeviceActions
 * lambda replaces the whole navigation stack with AuthScreen.
 */
package feature.deviceapps.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import common.ui.UiEffects
import feature.deviceapps.ui.DeviceAppsScreen
import app.navigation.DeviceParams
import app.navigation.AuthScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import common.ui.device.actions.DeviceActions
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

@Composable
fun DeviceAppsRootScreen(
    params: DeviceParams,
    modifier: Modifier = Modifier,
) {
    val viewModel: DeviceAppsViewModel = koinInject {
        parametersOf(params)
    }
    val uiState by viewModel.state.collectAsState()

    // Re-runs whenever the view model or params change, dispatching the init action again for the
    // new params.
    LaunchedEffect(viewModel, params) {
        viewModel.updateAppState(params)
    }

    DeviceAppsScreen(
        state = uiState,
        onAddClick = viewModel::logout,
        onReconnect = viewModel::selectDevice,
        onAppAction = viewModel::installApp,
        onDismissDialog = viewModel::retryInstall,
        onNavigateToBundledEmulator = viewModel::retryLoad,
        modifier = modifier,
    )

    UiEffects.collectOnce(
        effects = viewModel.events,
        reaction = DeviceStateCollector(LocalNavigator.currentOrThrow.let { navigator -> DeviceActions { navigator.replaceAll(AuthScreen) } })
    )
}
