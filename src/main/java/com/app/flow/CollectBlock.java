package com.app.flow;

import kotlin.jvm.functions.Function2;

/**
 * The action ScopedFlowCollector runs for each value, as a suspend (value, continuation) function.
 */
final class CollectBlock {

    private final Function2 action;

    CollectBlock(Function2 action) {
        this.action = action;
    }

    Function2 getAction() {
        return action;
    }
}
