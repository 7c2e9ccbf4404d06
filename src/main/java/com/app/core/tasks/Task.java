package com.app.core.tasks;

/**
 * Represents a task.
 */
public interface Task {
    /**
     * Starts task execution.
     */
    void perform();
}
