/*
 * Reads an app's bundle short version string from its store metadata and returns an empty string
 * whenever any step of that chain is missing.
 */
package feature.deviceapps.mapping;

import feature.deviceapps.data.status.StoreItem;
import feature.deviceapps.data.status.StoreMetadata;
import feature.deviceapps.data.status.StoreSuccess;
import feature.deviceapps.domain.status.AppInStore;

public final class DeviceInfoUtils {
    public static final String getCodeOrEmpty(AppInStore app) {
        StoreSuccess store = app.getStore();
        String code;
        if (store != null) {
            StoreItem storeItem = store.getStoreItem();
            if (storeItem != null) {
                StoreMetadata metadata = storeItem.getMetadata();
                if (metadata != null) {
                    code = metadata.getBundleShortVersionString();
                    if (code != null) {
                        return code;
                    }
                }
            }
        }
        // Reached when the store result, its item, the metadata or the version itself is null; for
        // example, a store with an item but no metadata returns "".
        code = "";
        return code;
    }
}
