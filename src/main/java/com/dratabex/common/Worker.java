/*
 * Runs a pool's tasks on one thread made by the pool's thread factory, by passing itself to the
 * pool's worker loop. It also acts as a non-reentrant lock with state 0 free and 1 held. The loop
 * holds the lock while a task runs, so a successful tryLock identifies an idle worker that may be
 * interrupted.
 */
package com.dratabex.common;

import java.util.concurrent.locks.AbstractQueuedSynchronizer;

/**
 * 工作线程类，包装执行任务的线程。继承{@link AbstractQueuedSynchronizer}
 * 实现简单的不可重入锁，任务执行前加锁、执行后解锁，以便区分空闲线程。
 *
 */
final class Worker extends AbstractQueuedSynchronizer implements Runnable {

    /**
     * 线程
     */
    final Thread thread;
    /**
     * 初始配置任务需要开始使用，可能为空
     */
    Runnable firstTask;
    /**
     * 已完成的任务数
     */
    volatile long completedTasks;
    /**
     * 所属线程池
     */
    final TaskExecutor pool;
    /**
     * 当前正在执行的任务
     */
    Runnable currentTask;
    /**
     * 为true时，当前任务结束后工作线程退出循环
     */
    boolean completedAbruptly;


    /**
     * Creates with given first task and thread from ThreadFactory.
     *
     * @param firstTask the first task (null if none)
     */
    Worker(final TaskExecutor pool, final Runnable firstTask) {
        super();
        this.pool = pool;
        this.firstTask = firstTask;
        // The thread runs this object, so starting it enters runWorker; the factory may return
        // null, which addWorker checks before starting.
        this.thread = this.pool.threadFactory.newThread(this);
    }

    public void lock() {
        acquire(1); // 任务未完成阻塞
    }

    public boolean tryLock() {
        return tryAcquire(1); // 竞争当前锁
    }

    public void unlock() {
        release(1); // 任务释放解锁
    }

    @Override
    protected boolean isHeldExclusively() {
        return getState() == 1;
    }

    @Override
    public void run() {
        this.pool.runWorker(this);
    }

    /**
     * Succeeds only by moving state from 0 to 1, so a thread that already holds the lock blocks on
     * a second acquire.
     */
    @Override
    protected boolean tryAcquire(final int unused) {
        // 当没有当前操作的时候会尝试抽取
        if (this.compareAndSetState(0, 1)) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean tryRelease(final int unused) {
        // Clears the state without checking which thread holds the lock.
        this.setState(0);
        return true;
    }
}
