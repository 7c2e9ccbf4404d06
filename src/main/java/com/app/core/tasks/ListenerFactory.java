package com.app.core.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Helpful factory for creating listeners.
 */
public final class ListenerFactory {

    /**
     * Creates listener from lambda functions.
     * @param doneAction Lambda function to be used when task is done.
     * @param valueAction Lambda task value handler.
     * @return Listener.
     */
    public static Listener create(Function0 doneAction, Function1 valueAction) {
        // Either lambda may be null; the returned listener then silently skips that callback
        // instead of failing.
        return new FunctionListener(doneAction, valueAction);
    }
}
