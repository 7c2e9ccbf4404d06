/*
 * Forwards each value emitted by a flow to the action held by a CollectBlock, but only while the
 * given coroutine scope is still active. The action is called with the emitter's continuation, so
 * it can suspend the emission.
 */
package com.app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;

final class ScopedFlowCollector implements FlowCollector {

    private CollectBlock block;
    private CoroutineScope scope;

    ScopedFlowCollector(CoroutineScope scope, CollectBlock block) {
        this.scope = scope;
        this.block = block;
    }

    // Values emitted after the scope is no longer active are dropped.
    @Override
    public Object emit(Object value, Continuation continuation) {
        if (CoroutineScopeKt.isActive(scope)) {
            Object invoke = block.getAction().invoke(value, continuation);
            // A suspending action returns the suspension marker, which must be passed back
            // unchanged so the coroutine resumes later; any other result is replaced by Unit.
            if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                return invoke;
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
