// Replacement for Anchors (com.effective.android.anchors, not served). start() runs a task, or a project's
// tasks after the project's start: async ones on worker threads, the others on the main thread. When
// anchors are set, start() returns only once the anchor tasks have run; called on the main thread, it runs
// the main-thread tasks itself while it waits. The anchors are used by the next start() only.
package com.effective.android.anchors;

import android.os.Handler;
import android.os.Looper;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.project.Project;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnchorsManager {
    private static final AnchorsManager INSTANCE = new AnchorsManager();
    private final Set<String> anchors = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "anchors");
        thread.setDaemon(true);
        return thread;
    });

    public static AnchorsManager getInstance() {
        return INSTANCE;
    }

    public synchronized AnchorsManager addAnchor(String... ids) {
        anchors.addAll(Arrays.asList(ids));
        return this;
    }

    public void start(Task task) {
        Set<String> anchorIds;
        synchronized (this) {
            anchorIds = new HashSet<>(anchors);
            anchors.clear();
        }
        List<Task> tasks = task instanceof Project ? ((Project) task).getTasks() : Arrays.asList(task);
        new Run(tasks, anchorIds).start();
    }

    private class Run {
        private final List<Task> tasks;
        private final Set<String> waitingAnchors = new HashSet<>();
        private final ArrayDeque<Task> mainQueue = new ArrayDeque<>();
        private boolean mainBlocked;

        Run(List<Task> tasks, Set<String> anchorIds) {
            this.tasks = tasks;
            for (Task t : tasks) {
                if (anchorIds.contains(t.getId())) waitingAnchors.add(t.getId());
            }
        }

        void start() {
            boolean onMain = Looper.myLooper() == Looper.getMainLooper();
            synchronized (this) {
                mainBlocked = onMain && !waitingAnchors.isEmpty();
            }
            for (Task t : tasks) {
                dispatch(t);
            }
            if (onMain) {
                while (true) {
                    Task next;
                    synchronized (this) {
                        while (!waitingAnchors.isEmpty() && mainQueue.isEmpty()) {
                            waitUninterruptibly();
                        }
                        if (waitingAnchors.isEmpty()) {
                            mainBlocked = false;
                            break;
                        }
                        next = mainQueue.poll();
                    }
                    execute(next);
                }
                Task rest;
                while ((rest = poll()) != null) {
                    post(rest);
                }
            } else {
                synchronized (this) {
                    while (!waitingAnchors.isEmpty()) {
                        waitUninterruptibly();
                    }
                }
            }
        }

        private synchronized Task poll() {
            return mainQueue.poll();
        }

        private void dispatch(final Task t) {
            if (t.isAsyncTask()) {
                pool.execute(() -> execute(t));
                return;
            }
            synchronized (this) {
                if (mainBlocked) {
                    mainQueue.add(t);
                    notifyAll();
                    return;
                }
            }
            post(t);
        }

        private void post(final Task t) {
            mainHandler.post(() -> execute(t));
        }

        private void execute(Task t) {
            try {
                t.run(t.getId());
            } finally {
                synchronized (this) {
                    waitingAnchors.remove(t.getId());
                    notifyAll();
                }
            }
        }

        private void waitUninterruptibly() {
            try {
                wait();
            } catch (InterruptedException ignored) {
            }
        }
    }
}
