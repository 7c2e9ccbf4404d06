/*
 * Wraps another flow without collecting it until asked. Each collect call wraps the downstream
 * collector and the mapper in a new EventMappingCollector, then collects the wrapped flow through
 * it, so repeated collections do not share a collector.
 */
package feature.navigation;

import feature.mfa.presentation.mapper.EventMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that maps the collected events with the given {@link EventMapper}. */
public final class ConvertedFlow implements Flow {
    private Flow flow;
    private EventMapper mapper;

    public ConvertedFlow(Flow flow, EventMapper mapper) {
        this.flow = flow;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = flow.collect(new EventMappingCollector(collector, mapper), continuation);
        // A suspension marker from upstream is passed back unchanged so the coroutine can resume
        // later; otherwise collection finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
