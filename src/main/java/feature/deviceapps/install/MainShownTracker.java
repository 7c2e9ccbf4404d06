/*
 * Turns each emitted DeviceAppsUiState into one main-screen analytics event: the number of
 * devices, the names of all apps, a screen status and the selected device's details. Missing lists
 * count as empty, and a missing selected device sends null details, so each emitted state leads to
 * one event call.
 */
package feature.deviceapps.install;

import core.apple.DeviceFamily;

import feature.deviceapps.model.DeviceAppUi;
import feature.deviceapps.model.DeviceAppsUiState;
import feature.deviceapps.model.DeviceUi;

import platform.analytics.sdk.events.feature.devices.main.MainScreenStatus;
import platform.analytics.sdk.events.feature.devices.main.client.AnalyticsClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class MainShownTracker implements FlowCollector {
    private InstallManager analytics;

    MainShownTracker(InstallManager installManager) {
        analytics = installManager;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        DeviceAppsUiState state = (DeviceAppsUiState) value;
        AnalyticsClient client = InstallManager.getApi(analytics).getAnalyticsClient();
        List devices = state.getDevices();
        if (devices == null) {
            devices = CollectionsKt.emptyList();
        }
        // The count is sent as text, so a null device list gives "0".
        String deviceCount = String.valueOf(devices.size());
        List<DeviceAppUi> apps = state.getApps();
        if (apps == null) {
            apps = CollectionsKt.emptyList();
        }
        // For a list this presizes the buffer to the list's size; the fallback of 10 applies only
        // to iterables that are not collections.
        Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apps, 10));
        for (DeviceAppUi app : apps) {
            names.add(app.getApp().getName());
        }
        // Names keep the app list's order, with one entry per app and duplicates included.
        String[] nameArray = names.toArray(new String[0]);
        // Failed app loading takes precedence over the empty-device and empty-app states
        MainScreenStatus status = state.hasAppsFailed() ? MainScreenStatus.APPS_FAILED
                : state.isNoDevices() ? MainScreenStatus.NO_DEVICES
                : state.isNoApps() ? MainScreenStatus.NO_APPS : MainScreenStatus.CONTENT;
        // Each device detail reads the selected device again, so a null selection yields null for
        // OS version, family, id and model alike.
        DeviceUi device = state.getSelectedDevice();
        String osVersion = device != null ? device.getOsVersion() : null;
        DeviceUi familyDevice = state.getSelectedDevice();
        DeviceFamily family;
        String deviceFamily;
        if (familyDevice != null && (family = familyDevice.getDeviceFamily()) != null) {
            deviceFamily = family.name();
        } else {
            deviceFamily = null;
        }
        DeviceUi idDevice = state.getSelectedDevice();
        String deviceId = idDevice != null ? idDevice.getDeviceId() : null;
        DeviceUi modelDevice = state.getSelectedDevice();
        String deviceModel = modelDevice != null ? modelDevice.getDeviceModel() : null;
        // The two trailing nulls leave those parameters empty; by the status order above,
        // NO_DEVICES wins over NO_APPS, and CONTENT is sent only when all three flags are false.
        client.tmazingMainShown(deviceCount, nameArray, status, osVersion, deviceFamily, deviceId, deviceModel, null, null);
        return Unit.INSTANCE;
    }
}
