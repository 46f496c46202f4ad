// Replacement for Anchors (com.effective.android.anchors, not served): makes a task from its name.
package com.effective.android.anchors.task;

public interface TaskCreator {
    Task createTask(String taskName);
}
