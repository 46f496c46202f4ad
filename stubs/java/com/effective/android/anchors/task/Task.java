// Replacement for Anchors (com.effective.android.anchors, not served): a named start-up task, run on a
// worker thread when it is async, else on the main thread.
package com.effective.android.anchors.task;

public abstract class Task {
    private final String id;
    private final boolean isAsyncTask;

    public Task(String id, boolean isAsyncTask) {
        this.id = id;
        this.isAsyncTask = isAsyncTask;
    }

    public String getId() {
        return id;
    }

    public boolean isAsyncTask() {
        return isAsyncTask;
    }

    public abstract void run(String name);
}
