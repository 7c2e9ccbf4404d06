/*
 * Forwards install requests to the device actions target, calling onDeviceReady only for
 * DeviceReady requests and ignoring every other kind.
 */
package feature.deviceapps.screen;

import feature.deviceapps.domain.DeviceReady;
import feature.deviceapps.domain.InstallRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class DeviceStateCollector implements FlowCollector {
    private common.ui.device.actions.DeviceActions target;

    DeviceStateCollector(common.ui.device.actions.DeviceActions actions) {
        target = actions;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any value that is not an InstallRequest fails this cast, while a null value passes the
        // cast but fails the instanceof check and is ignored.
        InstallRequest request = (InstallRequest) value;
        DeviceStateCollector collector = this;
        if (request instanceof DeviceReady) {
            collector.target.onDeviceReady();
        }
        return Unit.INSTANCE;
    }
}
