package feature.deviceapps.data.service;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/** Exposes device app state and installs apps. */
public interface DeviceAppsService {
    /** Flow of all apps for the current device. */
    Flow observeApps();

    /**
     * Starts installation of an app.
     *
     * @param appId The app id to install.
     */
    Object installApp(String appId, Continuation continuation);

    /**
     * Flow of a single app's state.
     *
     * @param appId The app id to observe.
     * @param familyCode The device family code.
     */
    Flow observeApp(String appId, String familyCode);
}
