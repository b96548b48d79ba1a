package com.dratabex.common;

import java.util.concurrent.TimeUnit;

/**
 * 任务调度类，内部维护两个线程池，分别用于{@link #execute}和{@link #submit}
 *
 */
public final class TaskRunner {

    private static TaskExecutor submitPool;
    private static TaskExecutor executePool = null;

    /**
     * Each pool has its own 4 fixed threads and its own queue.
     */
    private static TaskExecutor createPool() {
    	return new TaskExecutor(TimeUnit.MILLISECONDS, new BlockingLinkedQueue<Runnable>(), new NamedThreadFactory(4));
    }

    /**
     * 执行
     *
     * @param task
     */
    public static void execute(final Runnable task) {
        // The pool is created on first use.
        if (executePool == null) {
            executePool = createPool();
        }

        executePool.execute(task);
    }

    /**
     * 提交
     *
     * @param task
     */
    public static void submit(final Runnable task) {
        if (submitPool == null) {
            submitPool = createPool();
        }

        // Submitted tasks use a separate pool, so they never share threads or queue with tasks
        // passed to execute.
        submitPool.execute(task);
    }
}
