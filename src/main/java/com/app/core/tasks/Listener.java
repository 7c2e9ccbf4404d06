package com.app.core.tasks;

/**
 * Listener of valued tasks.
 */
public interface Listener {
    /**
     * Called when task yields new value.
     * @param value Task result value.
     */
    void onValue(Object value);

    /**
     * Called when task is done.
     */
    void onDone();
}
