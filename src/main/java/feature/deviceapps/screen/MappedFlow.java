/*
 * Flow that collects its source through a MappingCollector built from the caller's collector and
 * the mapper given at construction, so each collection uses that same mapper.
 */
package feature.deviceapps.screen;

import feature.deviceapps.mapping.DeviceMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    private Flow source;
    private DeviceMapper mapper;

    public MappedFlow(Flow flow, DeviceMapper deviceMapper) {
        source = flow;
        mapper = deviceMapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = source.collect((FlowCollector) new MappingCollector(collector, mapper), continuation);
        // A suspended source makes this collect suspend too, and otherwise it completes with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
