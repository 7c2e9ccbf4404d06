package feature.deviceapps.data.api;

import kotlin.coroutines.Continuation;

/** Looks up a device app by id, region and family. */
public interface DeviceAppsApi {
    /**
     * Kotlin suspend form: returns the result directly or resumes the continuation later.
     */
    Object fetchDeviceApp(String id, String region, String family, Continuation continuation);
}
