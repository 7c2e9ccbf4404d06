/*
 * Wraps another flow without collecting it until asked. Each collect call wraps the downstream
 * collector and the mapper in a new StateMappingCollector, then collects the wrapped flow through
 * it, so repeated collections do not share a collector.
 */
package feature.navigation;

import feature.mfa.presentation.mapper.StateMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that maps the collected states with the given {@link StateMapper}. */
public final class TransformedFlow implements Flow {
    private Flow flow;
    private StateMapper mapper;

    public TransformedFlow(Flow flow, StateMapper mapper) {
        this.flow = flow;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A suspension marker from upstream is passed back unchanged so the coroutine can resume
        // later; otherwise collection finished and Unit is returned.
        Object result = flow.collect(new StateMappingCollector(collector, mapper), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
