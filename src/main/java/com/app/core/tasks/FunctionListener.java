/*
 * Adapts two Kotlin function objects into a Listener: the one-argument function receives each
 * value passed to onValue, and the no-argument function runs on onDone.
 */
package com.app.core.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Listener that forwards to the given lambdas; a null lambda is skipped.
 */
final class FunctionListener implements Listener {
    private final Function0 doneAction;
    private final Function1 valueAction;

    public FunctionListener(Function0 doneAction, Function1 valueAction) {
        this.doneAction = doneAction;
        this.valueAction = valueAction;
    }

    /**
     * Both actions are null here, so onValue and onDone each return without doing anything.
     */
    public FunctionListener() {
        this(null, null);
    }

    @Override
    public void onValue(Object value) {
        if (valueAction != null) {
            valueAction.invoke(value);
        }
    }

    @Override
    public void onDone() {
        if (doneAction != null) {
            doneAction.invoke();
        }
    }
}
