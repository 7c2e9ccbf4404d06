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

/**
 * Sends a download-shown event for each app that has a recorded retry count, together with the
 * device from the same pair.
 */
final class AppDownloadTracker implements FlowCollector {
    private InstallManager analytics;

    AppDownloadTracker(InstallManager installManager) {
        analytics = installManager;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Pair pair = (Pair) value;
        AppDownloadTracker tracker = this;
        DeviceUi device = (DeviceUi) pair.component1();
        List list = (List) pair.component2();
        List apps = list;
        // A null app list sends nothing. A null device still sends events, with its fields set to
        // null.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            InstallManager analyticsManager = tracker.analytics;
            for (Object item : iterable) {
                Object current;
                DeviceAppUi app = (DeviceAppUi) (current = item);
                Integer retries;
                // Apps with no retry count (null) are skipped. A count of zero is non-null and
                // still reported.
                if ((retries = InstallManager.getTracker(analyticsManager).takeRetries(app.getApp().getStore())) != null) {
                    // The analytics client is fetched for each reported app, not once per
                    // emission.
                    AnalyticsClient client = InstallManager.getApi(analyticsManager).getAnalyticsClient();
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
                    Object defaultMarker = null;
                    int mask = 48;
                    Integer retriesCopy = retries;
                    String appNameCopy = appName;
                    Object unusedFirst = null;
                    Object unusedSecond = null;
                    String modelCopy = deviceModel;
                    String idCopy = deviceId;
                    String familyCopy = deviceFamily;
                    String osCopy = osVersion;
                    AnalyticsClient clientCopy = client;
                    if (defaultMarker != null) {
                        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tmazingMainAppDownloadShown");
                    }
                    // Argument order differs from the main-shown event: device fields come first,
                    // then two nulls, then app name and retry count.
                    clientCopy.tmazingMainAppDownloadShown(osCopy, familyCopy, idCopy, modelCopy, null, null, appNameCopy, retriesCopy);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
