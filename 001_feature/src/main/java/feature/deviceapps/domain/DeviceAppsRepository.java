package feature.deviceapps.domain;

import java.io.File;

import feature.deviceapps.data.status.StoreItem;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Methods taking a Continuation are Kotlin suspend functions, and their Object return follows that
 * convention. The others return flows directly.
 */
public interface DeviceAppsRepository {
   Flow observeInstall(String packageName, String url, boolean force);

   Flow observeDownload(String packageName, String url, File target);

   Object installFromFile(File file, StoreItem item, String packageName, Continuation continuation);

   Object installApp(String packageName, String url, Continuation continuation);

   Flow observeState();

   Object setEnabled(String packageName, boolean enabled, Continuation continuation);

   Object refresh(Continuation continuation);
}
