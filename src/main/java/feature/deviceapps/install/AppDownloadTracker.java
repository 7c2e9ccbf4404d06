/*
 * Reports an analytics event for each app in an emitted device-and-apps pair that has a retry
 * count waiting in the InstallManager's tracker. The count is looked up by the app's store, so it
 * appears only for stores that other code has recorded there, such as DeviceIdCollector's register
 * calls. Device fields fall back to null when no device is paired.
 */
package feature.deviceapps.install;

import core.apple.DeviceFamily;

import feature.deviceapps.model.DeviceAppUi;
import feature.deviceapps.model.DeviceUi;

import platform.analytics.sdk.events.feature.devices.main.client.AnalyticsClient;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class AppDownloadTracker implements FlowCollector {
    private InstallManager analytics;

    AppDownloadTracker(InstallManager installManager) {
        analytics = installManager;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Pair pair = (Pair) value;
        DeviceUi device = (DeviceUi) pair.component1();
        List<DeviceAppUi> apps = (List<DeviceAppUi>) pair.component2();
        // A null app list sends no events, while a null device still lets each app be reported
        // with empty device details.
        if (apps != null) {
            for (DeviceAppUi app : apps) {
                Integer retries;
                // A null count skips the app, so only apps with a stored count are reported.
                if ((retries = InstallManager.getTracker(analytics).takeRetries(app.getApp().getStore())) != null) {
                    AnalyticsClient client = InstallManager.getApi(analytics).getAnalyticsClient();
                    String osVersion = device != null ? device.getOsVersion() : null;
                    DeviceFamily family;
                    String deviceFamily;
                    if (device != null && (family = device.getDeviceFamily()) != null) {
                        deviceFamily = family.name();
                    } else {
                        deviceFamily = null;
                    }
                    String deviceId = device != null ? device.getDeviceId() : null;
                    String deviceModel = device != null ? device.getDeviceModel() : null;
                    String appName = app.getApp().getName();
                    // The device family goes out as the enum constant's name, and the two nulls
                    // leave those event parameters empty.
                    client.tmazingMainAppDownloadShown(osVersion, deviceFamily, deviceId, deviceModel, null, null, appName, retries);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
