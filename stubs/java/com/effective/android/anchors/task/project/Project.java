// Replacement for Anchors (com.effective.android.anchors, not served): a task made of tasks, which all
// start when the project starts.
package com.effective.android.anchors.task.project;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.TaskCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Project extends Task {
    private final List<Task> tasks;

    private Project(String name, List<Task> tasks) {
        super(name, false);
        this.tasks = Collections.unmodifiableList(new ArrayList<>(tasks));
    }

    public List<Task> getTasks() {
        return tasks;
    }

    @Override
    public void run(String name) {
    }

    // Every task is added to the builder, so the factory makes none.
    public static class TaskFactory {
        public TaskFactory(TaskCreator creator) {
        }
    }

    public static class Builder {
        private final String name;
        private final List<Task> tasks = new ArrayList<>();

        public Builder(String name, TaskFactory factory) {
            this.name = name;
        }

        public Builder add(Task task) {
            tasks.add(task);
            return this;
        }

        public Project build() {
            return new Project(name, tasks);
        }
    }
}
