/*
 * Contract for turning a domain State into DeviceAppsUiState, with DeviceAppsStateMapper.INSTANCE
 * as its default.
 */
package feature.deviceapps.mapping;

import feature.deviceapps.domain.State;
import feature.deviceapps.model.DeviceAppsUiState;

public interface DeviceMapper {
    DeviceAppsStateMapper DEFAULT = DeviceAppsStateMapper.INSTANCE;

    DeviceAppsUiState map(State state);
}
