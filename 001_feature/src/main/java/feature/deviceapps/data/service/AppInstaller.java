package feature.deviceapps.data.service;

import java.io.File;

import feature.deviceapps.data.status.StoreItem;
import kotlin.coroutines.Continuation;

/**
 * Installs an app from a pending archive.
 */
public interface AppInstaller {
    /**
     * @param appId App id
     * @param pendingZip Pending archive file
     * @param item Store item
     */
    Object installPendingZip(String appId, File pendingZip, StoreItem item, Continuation continuation);
}
