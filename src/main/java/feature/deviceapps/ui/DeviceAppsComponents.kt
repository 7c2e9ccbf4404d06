package feature.deviceapps.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues
import feature.deviceapps.data.service.DeviceUdid
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.InstallStatus
import feature.deviceapps.model.DeviceAppUi
import feature.deviceapps.model.DeviceUi
import kotlinx.collections.immutable.ImmutableList

/** A device as the menu hands it on. */
typealias DeviceId = DeviceUdid

/** Store id of the app a row acts on. */
typealias AppAction = String

/** The apps whose loading is retried. */
typealias EmulatorBundleOsVersion = ImmutableList<DeviceAppUi>?

/**
 * The signed-in user's name with the sign-out icon.
 */
@Composable
fun AddNewDeviceCard(
    userName: String,
    onNavigateAdd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    EmptyDeviceAppsHeader(userName, onNavigateAdd, modifier)
}

/**
 * Left column: the user, then the connected devices; a click on another device selects it.
 * Under the selected device its apps' overall status is shown while something is going on.
 */
@Composable
fun DevicesSelectMenu(
    userName: String,
    email: String,
    selectedDevice: DeviceUi?,
    appsStatus: InstallStatus,
    devices: ImmutableList<DeviceUi>?,
    onDeviceSelect: (DeviceId) -> Unit,
    onAddDevice: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(top = 28.dp, start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AddNewDeviceCard(userName = userName, onNavigateAdd = onAddDevice)
        Text(text = email, style = AppThemeValues.typography.body, color = AppThemeValues.colors.secondaryText)
        devices.orEmpty().forEach { device ->
            val selected = device.deviceId == selectedDevice?.deviceId
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = SelectionChangeAction(device, selectedDevice, onDeviceSelect))
                    .padding(vertical = 8.dp),
            ) {
                Text(
                    text = device.name,
                    style = AppThemeValues.typography.subtitle,
                    color = if (selected) AppThemeValues.colors.accent else AppThemeValues.colors.primaryText,
                )
                if (selected && appsStatus != InitialStatus.INSTANCE) {
                    Text(text = appsStatus.label, style = AppThemeValues.typography.body, color = AppThemeValues.colors.secondaryText)
                }
            }
        }
    }
}

/**
 * An empty state with a retry action under it.
 */
@Composable
fun ErrorContent(
    title: String,
    subtitle: String,
    action: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Image(painter = icon, contentDescription = "icon", modifier = Modifier.size(200.dp))
        Text(text = title, style = AppThemeValues.typography.title, color = AppThemeValues.colors.primaryText, textAlign = TextAlign.Center)
        Text(text = subtitle, style = AppThemeValues.typography.subtitle, color = AppThemeValues.colors.secondaryText, textAlign = TextAlign.Center)
        TextButton(onClick = onRetry) {
            Text(text = action, style = AppThemeValues.typography.button, color = AppThemeValues.colors.accentText)
        }
    }
}

/**
 * Title row above the app list.
 */
@Composable
fun AppsListHeader(modifier: Modifier = Modifier) {
    Text(
        text = "Приложения",
        modifier = modifier,
        style = AppThemeValues.typography.h2,
        color = AppThemeValues.colors.primaryText,
    )
}

/**
 * The apps in a grid under a full-width header. onInstall gets the store id for the install and
 * download-retry buttons, onRetry for the install-retry and resume buttons.
 */
@Composable
fun AppsListContent(
    apps: ImmutableList<DeviceAppUi>,
    onInstall: (String) -> Unit,
    onRetry: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(320.dp),
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            AppsListHeader(Modifier.fillMaxWidth().padding(bottom = 16.dp))
        }
        items(apps, key = { it.app.appId }) { app ->
            AppItem(
                item = app,
                onClick = { onInstall(app.app.appId) },
                onLongClick = { onRetry(app.app.appId) },
            )
        }
    }
}

/**
 * The app list of the selected device, as the screen calls it.
 */
@Composable
fun AppListWithStatus(
    installedAppsState: ImmutableList<DeviceAppUi>,
    onAppAction: (AppAction) -> Unit,
    onDismissDialog: (AppAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppsListContent(installedAppsState, onAppAction, onDismissDialog, modifier)
}

/**
 * Install progress ring of the app button.
 */
@Composable
fun AppInstallButtonMessage(progress: Int) {
    InstallProgressIndicator(progress)
}
