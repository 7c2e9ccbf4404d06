/*
 * Registers the store of every app in each emitted list with the tracker held by InstallManager,
 * the same tracker that AppDownloadTracker later asks for retry counts by store.
 */
package feature.deviceapps.install;

import feature.deviceapps.model.DeviceAppUi;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final class DeviceIdCollector implements FlowCollector {
    private InstallManager store;

    DeviceIdCollector(InstallManager installManager) {
        store = installManager;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a non-null list of DeviceAppUi; a null list throws when iterated, and
        // any other element type fails the cast.
        List list = (List) value;
        DeviceIdCollector collector = this;
        Iterable iterable = (Iterable) list;
        InstallManager installManager = collector.store;
        for (Object item : iterable) {
            Object current;
            DeviceAppUi app = (DeviceAppUi) (current = item);
            InstallManager.getTracker(installManager).register(app.getApp().getStore());
        }
        return Unit.INSTANCE;
    }
}
