/*
 * MVIKotlin store typed with InstallResult as intents, State as state and InstallRequest as
 * labels.
 */
package feature.deviceapps.domain;

import com.arkivanov.mvikotlin.core.store.Store;

public interface DeviceAppsStore extends Store<InstallResult, State, InstallRequest> {
}
