/*
 * Builds pool threads as RequestThread instances, each named from its factory's pool number and a
 * per-factory thread count, made daemon and given one clamped priority.
 */
package com.dratabex.common;

import com.dratabex.net.RequestThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池的线程工厂：创建 {@link RequestThread}（网络请求要在它上面执行），
 * 按池和计数命名，如 "TaskRunner-1-thread-2"。线程为守护线程，不阻止进程退出。
 */
public final class NamedThreadFactory implements ThreadFactory {

	/**
	 * Shared by all factories, so each new factory takes the next pool number, starting at 1.
	 */
	private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

	private final AtomicInteger threadNumber = new AtomicInteger(1);
	private final ThreadGroup group;
	private final String namePrefix;
	private final int priority;

	/**
	 * @param priority 线程优先级，超出 {@link Thread#MIN_PRIORITY} ~ {@link Thread#MAX_PRIORITY} 时取边界值
	 */
	public NamedThreadFactory(int priority) {
		// Example: 0 becomes 1 and 15 becomes 10.
		this.priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
		// New threads join the group of the thread that created the factory.
		this.group = Thread.currentThread().getThreadGroup();
		this.namePrefix = "TaskRunner-" + POOL_NUMBER.getAndIncrement() + "-thread-";
	}

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new RequestThread(group, runnable, namePrefix + threadNumber.getAndIncrement());
		thread.setDaemon(true);
		thread.setPriority(priority);
		return thread;
	}
}
