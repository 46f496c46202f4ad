package com.effective.android.anchors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.project.Project;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnchorsManagerTest {

    private final List<String> ran = Collections.synchronizedList(new ArrayList<>());

    private Task task(String id, boolean async) {
        return new Task(id, async) {
            @Override
            public void run(String name) {
                if (async) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ignored) {
                    }
                }
                ran.add(name + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@worker"));
            }
        };
    }

    @Test
    public void startWaitsForTheAnchorsAndRunsTheOtherTasksOnTheMainThreadLater() {
        Project project = new Project.Builder("app", new Project.TaskFactory(name -> null))
                .add(task("um", true)).add(task("lock", false)).build();
        AnchorsManager.getInstance().addAnchor("um").start(project);
        assertTrue(ran.contains("um@worker"));

        ran.clear();
        AnchorsManager.getInstance().start(new Project.Builder("later", new Project.TaskFactory(name -> null))
                .add(task("lock", false)).build());
        assertEquals(0, ran.size());
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("lock@main"), ran);
    }
}
