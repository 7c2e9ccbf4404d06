/*
 * Flow that collects its source through an InstallListFilter wrapped around the caller's
 * collector, so every value reaching the caller passes through that filter first.
 */
package feature.deviceapps.install;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceFlowWrapper implements Flow {
    private Flow source;

    public DeviceFlowWrapper(Flow flow) {
        source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = source.collect((FlowCollector) new InstallListFilter(collector), continuation);
        // Passing the suspension marker back lets the caller suspend, and any finished result
        // becomes Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
