package feature.events;

import analytics.sdk.tracking.android.client.modules.core.api.TrackerCore;
import analytics.sdk.tracking.android.client.modules.network.api.AnalyticsClient;
import analytics.sdk.tracking.android.client.modules.storage.api.StorageClient;

/** Provides the components used by the events feature */
public interface FeatureComponents {
    TrackerCore getCore();

    StorageClient getStorage();

    AnalyticsClient getNetwork();

    /** The network client under the names the main screen's callers use. */
    default AnalyticsClient getAnalyticsClient() {
        return getNetwork();
    }

    default AnalyticsClient analytics() {
        return getNetwork();
    }
}
