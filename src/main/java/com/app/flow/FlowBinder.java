/*
 * Declares a single operation for collecting a flow with a two-argument action.
 */
package com.app.flow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public interface FlowBinder {
    void collect(Flow flow, Function2 action);
}
