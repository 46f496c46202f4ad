/*
 * One process-wide cached thread pool: each submitted runnable reuses an idle thread or gets a new
 * one, so tasks run side by side with no order between them.
 */
package com.daldania.basecommon.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void setExecutors(Runnable runnable) {
        executor.execute(runnable);
    }
}
