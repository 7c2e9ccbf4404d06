/*
 * Draws the device-apps screen from one DeviceAppsUiState. It shows either a "connect a device"
 * layout or a two-pane layout with a device menu beside an apps area. The composable keeps no
 * state of its own, and every user action leaves through a callback parameter, so the caller owns
 * reconnecting, app actions, dialog dismissal and navigation. In the apps pane, the first matching
 * condition decides what is shown: loading, then no apps, then failure, then the list.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.components.AppProgressIndicator
import feature.deviceapps.model.DeviceAppsUiState
import app.util.BrowserOpener
import app.util.DeviceInfo
import app.util.Platform

/**
 * Modifier is applied only to the outer Box; every inner element builds its own Modifier so the
 * caller's sizing affects the whole screen once.
 */
@Composable
fun DeviceAppsScreen(
    state: DeviceAppsUiState,
    onAddClick: () -> Unit,
    onReconnect: (DeviceId) -> Unit,
    onAppAction: (AppAction) -> Unit,
    onDismissDialog: (AppAction) -> Unit,
    onNavigateToBundledEmulator: (EmulatorBundleOsVersion) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxSize()) {
        when {
            // When no devices are present, the add-device card is pinned to the top-right corner
            // and the empty-state column is centred independently inside the same Box.
            state.isNoDevices -> {
                AddNewDeviceCard(
                    userName = state.userName ?: "",
                    onNavigateAdd = onAddClick,
                    modifier = Modifier.align(Alignment.TopEnd).padding(top = 28.dp, end = 16.dp)
                )

                Column(
                    modifier = Modifier.align(Alignment.Center).width(375.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    EmptyState(
                        title = "Подключите iPhone или iPad",
                        subtitle = "Чтобы установить на них приложения Примерсофт",
                        icon = painterResource("drawable/phone_connect.png")
                    )

                    // The banner appears only when DeviceInfo reports Platform.WINDOWS; on any
                    // other platform the column holds just the empty state.
                    if (DeviceInfo.getPlatform() == Platform.WINDOWS)
                        ITunesInstallBanner(
                            onUrlClick = BrowserOpener::openUrl,
                            modifier = Modifier.fillMaxWidth()
                        )
                }
            }

            else -> {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // With weights 0.3 and 1, the menu gets 0.3/1.3 of the row width, about 23%,
                    // and the apps pane about 77%.
                    DevicesSelectMenu(
                        userName = state.userName ?: "",
                        email = state.email ?: "",
                        selectedDevice = state.selectedDevice,
                        appsStatus = state.getAppsStatus(),
                        devices = state.devices,
                        onDeviceSelect = onReconnect,
                        onAddDevice = onAddClick,
                        modifier = Modifier.weight(0.3f)
                    )

                    Box(modifier = Modifier.fillMaxSize().weight(1f)) {
                        // Branch order is significant: a loading state hides any no-apps, failure
                        // or list result. If no branch matches, the pane stays empty.
                        when {
                            state.isAppsLoading -> {
                                AppProgressIndicator(Modifier.align(Alignment.Center))
                            }

                            state.isNoApps -> {
                                EmptyState(
                                    title = "Нет доступных приложений",
                                    subtitle = "Возможно, к этому Apple ID раньше не привязывались приложения Примерсофт. Попробуйте сменить учетную запись",
                                    icon = painterResource("drawable/search.png"),
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }

                            state.hasAppsFailed -> {
                                ErrorContent(
                                    title = "Проблема с соединением",
                                    subtitle = "Проверьте подключение к интернету",
                                    action = "Попробуйте снова",
                                    icon = painterResource("drawable/warning.svg"),
                                    modifier = Modifier.align(Alignment.Center),
                                    onRetry = remember(onNavigateToBundledEmulator, state) {
                                        { onNavigateToBundledEmulator(state.appsFailed) }
                                    }
                                )
                            }

                            // The list renders only when apps is non-null and none of the earlier
                            // conditions hold.
                            state.apps != null -> {
                                AppListWithStatus(
                                    installedAppsState = state.apps,
                                    onAppAction = onAppAction,
                                    onDismissDialog = onDismissDialog,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
