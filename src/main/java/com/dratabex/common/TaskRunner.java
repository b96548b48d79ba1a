/*
 * Lazily creates two independent pools, one behind execute and one behind submit, and forwards
 * tasks to them. cancelQueued searches only the submit pool's queue.
 */
package com.dratabex.common;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 任务调度类，内部维护两个线程池，分别用于{@link #execute}和{@link #submit}
 *
 */
public final class TaskRunner {

    private static volatile TaskExecutor submitPool;
    private static volatile TaskExecutor executePool = null;

    private static TaskExecutor createPool() {
    	return new TaskExecutor(TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(4));
    }

    /**
     * 执行
     *
     * @param task
     */
    public static void execute(final Runnable task) {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // pool, and the locked recheck stops two racing callers from creating two pools.
        if (executePool == null) {
            synchronized (TaskRunner.class) {
                if (executePool == null) {
                    executePool = createPool();
                }
            }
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
            synchronized (TaskRunner.class) {
                if (submitPool == null) {
                    submitPool = createPool();
                }
            }
        }

        submitPool.execute(task);
    }

    /**
     * 取消 submit 队列中还在排队、尚未开始的任务里属于 types 的那些；已开始的照常完成。
     *
     * @return 取消的个数
     */
    public static int cancelQueued(final Class<?>... types) {
        // Nothing was ever submitted, so there is no queue to search.
        if (submitPool == null) {
            return 0;
        }
        int count = 0;
        // Loops over a snapshot array, so removing from the live queue is allowed; a task a worker
        // has already taken fails remove and is not counted.
        for (Runnable task : submitPool.getQueue().toArray(new Runnable[0])) {
            for (Class<?> type : types) {
                if (type.isInstance(task) && submitPool.getQueue().remove(task)) {
                    count++;
                    // Stops at the first matching type, so a task is counted once even if several
                    // types match it.
                    break;
                }
            }
        }
        return count;
    }
}
