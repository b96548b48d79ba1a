package com.dratabex.common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 线程池管理类 ，主要是移植Java的ThreadPoolExecutor修改而来<br>
 * 核心线程数和最大线程数均为4，未指定工作队列或{@link ThreadFactory}时使用默认实现。
 */
public final class TaskExecutor extends AbstractExecutorService {

	/** 线程数量所占的低29位掩码，也是线程数量的上限 */
	private static final int CAPACITY = 0x1fffffff;
	/*
	 * 运行状态，保存在高3位：
	 * RUNNING: 接受新任务，并处理已加入队列的任务
	 * SHUTDOWN: 不接受新的任务，但处理已加入队列的任务
	 * STOP: 即不接受任务也不处理队列中的任务，并中断正在执行的任务
	 * TIDYING: 所有任务已结束，工作线程数为0
	 * TERMINATED: 线程池已终止
	 */
	private static final int RUNNING = 0xe0000000;
	/**
	 * States compare as signed ints with RUNNING negative, so RUNNING < SHUTDOWN < STOP < TIDYING
	 * < TERMINATED. For example, RUNNING with 3 workers is 0xe0000003, which is negative, so c <
	 * SHUTDOWN holds.
	 */
	private static final int SHUTDOWN = 0;
	private static final int STOP = 0x20000000;
	private static final int TIDYING = 0x40000000;
	private static final int TERMINATED = 0x60000000;

	/**
	 * 主控制状态变量，是一个原子操作integer原子操作，运行状态用高3位，线程池数量低29位
	 */
	private final AtomicInteger runStateCount = new AtomicInteger(RUNNING);
	private static final RuntimePermission modifyThreadPermission;
	/**
	 * 使用来存储任务的阻塞队列
	 */
	private final BlockingQueue<Runnable> workQueue;
	/**
	 * 线程池的主锁，也用于其他池控制
	 */
	private final ReentrantLock mainLock = new ReentrantLock();
	/**
	 * 线程集合。只有在持有主锁时才能访问集合
	 */
	private final ArrayList<Worker> workers = new ArrayList<Worker>();
	/**
	 * 等待线程池终止的条件
	 */
	private final Condition termination = this.mainLock.newCondition();
	/**
	 * 跟踪线程池到达的最大尺寸。只有在主锁内
	 */
	private int largestPoolSize;
	/**
	 * 已退出的工作线程完成的任务数。只有在worker结束时才更新
	 * 当更新时，需要在主锁内操作
	 */
	private long completedTaskCount;
	/**
	 * 用来创建线程的线程工厂类
	 */
	volatile ThreadFactory threadFactory;
	/**
	 * 在饱和或关机时的拒绝处理类
	 */
	private volatile RejectionHandler rejectHandler;
	/**
	 * 设置存活时间，或等待工作的线程超时时间
	 */
	private volatile long keepAliveNanos;
	/**
	 * 如果为false，则核心线程空闲时不会超时
	 */
	private volatile boolean allowCoreTimeOut;
	/**
	 * 核心的线程池数字。
	 */
	private volatile int corePoolSize;
	/**
	 * 最大的线程池数
	 */
	volatile int maximumPoolSize;

	static {
		modifyThreadPermission = new RuntimePermission("modifyThread");
	}

	/**
	 * 创建具有给定初始参数和默认{@link RejectionHandler}
	 *
	 * @param unit 存/等待线程超时的时间单位
	 * @param queue 任务队列，为空时使用默认队列
	 * @param threadFactory 用于创建新线程的工厂
	 */
	public TaskExecutor(final TimeUnit unit, final BlockingQueue<Runnable> queue,
			final ThreadFactory threadFactory) {
		super();
		if (0 < 0) {
			throw new IllegalArgumentException();
		}

		// 如果任务队列为空，则使用通用的队列作为后备
		this.workQueue = queue == null ? new LinkedBlockingQueue<Runnable>() : queue;
		this.threadFactory = threadFactory == null ? new NamedThreadFactory(Thread.NORM_PRIORITY) : threadFactory;
		// 创建拒绝策略，并设置相应配置
		this.rejectHandler = new AbortRejectionHandler();
		// Core and maximum are both 4, so addWorker(x, false) also stops at 4 threads and further
		// tasks wait in the queue.
		this.corePoolSize = 4;
		this.maximumPoolSize = 4;
		// Keep-alive is zero. It is only used by timed polls, which happen only when
		// allowCoreTimeOut is set or the count exceeds corePoolSize.
		this.keepAliveNanos = unit.toNanos(0L);
	}

	/**
	 * 获取线程池工作队列
	 * @return 工作队列
	 */
	public BlockingQueue<Runnable> getQueue() {
		return this.workQueue;
	}

	/**
	 * 获取当前池的线程个数大小
	 *
	 * @return 当前池线程个数
	 */
	public int getPoolSize() {
		final ReentrantLock mainLock = this.mainLock;
		mainLock.lock();
		try {
			// Remove rare and surprising possibility of
			// isTerminated() && getPoolSize() > 0
			return runStateAtLeast(this.runStateCount.get(), TIDYING) ? 0 : this.workers
					.size();
		} finally {
			mainLock.unlock();
		}
	}

	/**
	 * 处于RUNNING或SHUTDOWN状态（尚未STOP）
	 */
	private static boolean isRunning(final int c) {
		return c < STOP;
	}

	/**
	 * Comparing whole words works because the state occupies the high bits and the count stays
	 * below CAPACITY.
	 */
	private static boolean runStateAtLeast(final int c, final int s) {
		return c >= s;
	}

	/**
	 * 根据当前池状态和给定的上限（核心或最大线程数）检测能否添加新的worker，
	 * 若可以则增加线程计数，创建并启动新的worker
	 *
	 * @param firstTask 新线程首先执行的任务，可为null
	 * @param core 是否检测核心阀值，还是池最大线程阀值
	 *
	 * @return true 如果成功
	 */
	private boolean addWorker(final Runnable firstTask, final boolean core) {
		// The count is reserved by CAS before the Worker exists. Every later failure must undo it
		// with decrementWorkerCount.
		retry: for (;;) {
			int c = this.runStateCount.get();
			final int rs = c & ~CAPACITY;

			// 检测当运行状态是否足够去创建worker
			if (rs >= SHUTDOWN
					&& !(rs == SHUTDOWN && firstTask == null && !this.workQueue.isEmpty())) {
				return false;
			}

			for (;;) {
				final int wc = c & CAPACITY;
				if (wc >= CAPACITY || wc >= (core ? this.corePoolSize : this.maximumPoolSize)) {
					return false;
				}
				if (this.runStateCount.compareAndSet(c, c + 1)) {
					break retry;
				}
				c = this.runStateCount.get(); // 重新读取最新的状态
				// If the state changed, restart from the state check. If only the count changed,
				// retry the CAS.
				if ((c & ~CAPACITY) != rs) {
					continue retry;
				}
			}
		}

		final Worker w = new Worker(this, firstTask);
		final Thread t = w.thread;
		final ReentrantLock mainLock = this.mainLock;
		mainLock.lock();
		try {
			// 持有锁后重新检查运行状态
			final int rs = this.runStateCount.get() & ~CAPACITY;

			// A null thread from the factory, or a shutdown since the CAS, undoes the reservation.
			// tryTerminate runs because this may have been the last counted worker.
			if (t == null || rs >= SHUTDOWN && (rs != SHUTDOWN || firstTask != null)) {
				this.decrementWorkerCount();
				this.tryTerminate();
				return false;
			}
			this.workers.add(w);
			final int s = this.workers.size();
			if (s > this.largestPoolSize) {
				this.largestPoolSize = s;
			}
		} finally {
			mainLock.unlock();
		}
		// Started outside the lock. A STOP reached meanwhile is caught by the interrupt below.
		t.start();
		// 启动期间线程池已进入STOP，确保新线程被中断
		if ((this.runStateCount.get() & ~CAPACITY) == STOP && !t.isInterrupted()) {
			t.interrupt();
		}
		return true;
	}

	/**
	 * Attempts to CAS-decrement the workerCount field of ctl
	 */
	private boolean compareAndDecrementWorkerCount(final int expect) {
		return this.runStateCount.compareAndSet(expect, expect - 1);
	}

	/**
	 * Decrements the workerCount field of ctl, retrying until the CAS succeeds.
	 */
	private void decrementWorkerCount() {
		do {
		} while (!this.compareAndDecrementWorkerCount(this.runStateCount.get()));
	}

	/**
	 * Never moves the state backward and keeps the worker count bits.
	 */
	private void advanceRunState(final int targetState) {
		for (;;) {
			final int c = this.runStateCount.get();
			if (runStateAtLeast(c, targetState)) {
				break;
			}
			if (this.runStateCount.compareAndSet(c, targetState | (c & CAPACITY))) {
				break;
			}
		}
	}

	/**
	 * 在SHUTDOWN且队列为空，或STOP状态下，若已没有工作线程，则转换到TIDYING再到TERMINATED；
	 * 若仍有工作线程，则中断一个空闲线程，使关闭信号继续传递。
	 */
	private void tryTerminate() {
		for (;;) {
			final int c = this.runStateCount.get();
			if (c < SHUTDOWN || runStateAtLeast(c, TIDYING)
					|| (c & ~CAPACITY) == SHUTDOWN && !this.workQueue.isEmpty()) {
				return;
			}

			// The interrupted idle worker leaves getTask and calls tryTerminate itself, which
			// passes the shutdown signal on to the next worker.
			if ((c & CAPACITY) != 0) { // 仍有工作线程，中断一个空闲线程
				this.interruptWorkers(true);
				return;
			}

			final ReentrantLock mainLock = this.mainLock;
			mainLock.lock();
			try {
				// TERMINATED is set and waiters are signalled under the main lock, so
				// awaitTermination cannot miss the signal.
				if (this.runStateCount.compareAndSet(c, TIDYING)) {
					this.runStateCount.set(TERMINATED);
					this.termination.signalAll();
					return;
				}
			} finally {
				mainLock.unlock();
			}
			// else retry on failed CAS
		}
	}

	/**
	 * 中断空闲（未持有worker锁）的工作线程
	 *
	 * @param onlyOne true if at most one worker should be interrupted
	 */
	private void interruptWorkers(final boolean onlyOne) {
		final ReentrantLock mainLock = this.mainLock;
		mainLock.lock();
		try {
			for (final Worker w : this.workers) {
				final Thread t = w.thread;
				// tryLock succeeds only for a worker not running a task, so busy workers are not
				// interrupted here. With onlyOne, only the first worker in the list is tried.
				if (!t.isInterrupted() && w.tryLock()) {
					try {
						t.interrupt();
					} catch (final SecurityException ignore) {
					} finally {
						w.unlock();
					}
				}
				if (onlyOne) {
					break;
				}
			}
		} finally {
			mainLock.unlock();
		}
	}

	private void checkShutdownAccess() {
		final SecurityManager security = System.getSecurityManager();
		if (security != null) {
			security.checkPermission(modifyThreadPermission);
			final ReentrantLock mainLock = this.mainLock;
			mainLock.lock();
			try {
				for (final Worker w : this.workers) {
					security.checkAccess(w.thread);
				}
			} finally {
				mainLock.unlock();
			}
		}
	}

	/**
	 * 调用配置的RejectionHandler获取任务被拒绝接受行为。<br>
	 */
	private void reject() {
		this.rejectHandler.rejectedExecution(this);
	}

	/**
	 * 从队列获取任务。若线程池已STOP，或已SHUTDOWN且队列为空，
	 * 或线程数超过最大值，或等待任务超时，则返回null，同时线程计数减一。
	 *
	 * @return Task, 或为空时，则worker被退出
	 */
	private Runnable getTask() {
		// A null result means the worker count has already been decremented. The caller must not
		// decrement it again.
		boolean timedOut = false; // 上一次poll是否超时

		retry: for (;;) {
			int c = this.runStateCount.get();
			final int rs = c & ~CAPACITY;

			// 已STOP，或已SHUTDOWN且队列为空时退出
			if (rs >= SHUTDOWN && (rs >= STOP || this.workQueue.isEmpty())) {
				this.decrementWorkerCount();
				return null;
			}

			boolean timed;
			for (;;) {
				final int wc = c & CAPACITY;
				timed = this.allowCoreTimeOut || wc > this.corePoolSize;

				// A worker above the maximum, or a timed worker whose last poll timed out, gives
				// up its count and exits.
				if (wc <= this.maximumPoolSize && !(timedOut && timed)) {
					break;
				}
				if (this.compareAndDecrementWorkerCount(c)) {
					return null;
				}
				c = this.runStateCount.get();
				if ((c & ~CAPACITY) != rs) {
					continue retry;
				}
				// else CAS failed due to workerCount change; retry inner loop
			}

			try {
				final Runnable poll = timed ? this.workQueue.poll(this.keepAliveNanos, TimeUnit.NANOSECONDS) : this.workQueue
						.take();
						if (poll != null) {
							return poll;
						}
						timedOut = true;
			} catch (final InterruptedException retry) {
				// An interrupt, for example from shutdown, resets timedOut and loops back to
				// recheck the state.
				timedOut = false;
			}
		}
	}

	/**
	 * 工作线程主循环：反复从队列获取任务并执行，结束时处理线程退出。
	 *
	 * @param w the worker
	 */
	final void runWorker(final Worker w) {
		Runnable task = w.firstTask;
		w.firstTask = null;
		// Stays true when task.run throws, so processWorkerExit decrements the count itself.
		boolean completedAbruptly = true;
		try {
			while (task != null || (task = this.getTask()) != null) {
				// Holding the worker lock while the task runs marks the worker busy for
				// interruptWorkers.
				w.lock();
				w.currentTask = task;
				// 线程池未停止时清除中断标识；若清除期间已变为STOP，则恢复中断
				if (isRunning(this.runStateCount.get()) && Thread.interrupted()
						&& runStateAtLeast(this.runStateCount.get(), STOP)) {
					Thread.currentThread().interrupt();
				}

				try {
					try {
						task.run();
					} catch (final RuntimeException x) {
						throw x;
					} catch (final Error x) {
						throw x;
					} catch (final Throwable x) {
						// Checked throwables are wrapped in Error so they can be rethrown here.
						throw new Error(x);
					}
				} finally {
					w.completedTasks++;
					w.unlock();
					if (w.completedAbruptly) {
						break;
					}
				}
				task = null;
			}
			completedAbruptly = false;
		} finally {
			w.completedAbruptly = false;
			this.processWorkerExit(w, completedAbruptly);
		}
	}

	/**
	 * 处理worker线程的退出，必要时补充新的线程
	 *
	 * @param w the worker
	 * @param completedAbruptly if the worker died due to user exception
	 */
	private void processWorkerExit(final Worker w, final boolean completedAbruptly) {
		if (completedAbruptly) {
			this.decrementWorkerCount();
		}

		final ReentrantLock mainLock = this.mainLock;
		mainLock.lock();
		try {
			this.completedTaskCount += w.completedTasks;
			this.workers.remove(w);
		} finally {
			mainLock.unlock();
		}
		this.tryTerminate();

		final int c = this.runStateCount.get();
		if (isRunning(c)) {
			if (!completedAbruptly) {
				// Keep corePoolSize workers. If that minimum is 0 but tasks are queued, keep one.
				int min = this.allowCoreTimeOut ? 0 : this.corePoolSize;
				if (min == 0 && !this.workQueue.isEmpty()) {
					min = 1;
				}
				if ((c & CAPACITY) >= min) {
					return; // replacement not needed
				}
			}
			// While running, a worker that died from an exception is always replaced.
			this.addWorker(null, false);
		}
	}

	/**
	 * 在指定的时间内阻塞，直到线程池终止、超时或当前线程被中断
	 */
	@Override
	public boolean awaitTermination(final long timeOut, final TimeUnit unit)
			throws InterruptedException {
		long nanos = unit.toNanos(timeOut);
		final ReentrantLock mainLock = this.mainLock;
		mainLock.lock();
		try {
			for (;;) {
				if (runStateAtLeast(this.runStateCount.get(), TERMINATED)) {
					return true;
				}
				if (nanos <= 0) {
					return false;
				}
				// awaitNanos returns the remaining time, so wakeups do not extend the total wait.
				nanos = this.termination.awaitNanos(nanos);
			}
		} finally {
			mainLock.unlock();
		}
	}

	/**
	 * 线程池执行方法，任务可能在新线程中执行，也可能加入队列由已有线程执行
	 *
	 * @param command  Task to execute
	 * @throws NullPointerException if command is null
	 */
	@Override
	public void execute(final Runnable command) {
		if (command == null) {
			throw new NullPointerException();
		}
		//
		// Proceed in 3 steps:
		//
		// 1. If fewer than corePoolSize threads are running, try to
		// start a new thread with the given command as its first
		// task. The call to addWorker atomically checks runState and
		// workerCount, and so prevents false alarms that would add
		// threads when it shouldn't, by returning false.
		//
		// 2. If a task can be successfully queued, then we still need
		// to double-check whether we should have added a thread
		// (because existing ones died since last checking) or that
		// pool shut down since entry into this method. So we
		// recheck state and if necessary roll back the enqueuing if
		// stopped, or start a new thread if there are none.
		//
		// 3. If we cannot queue task, then we try to add a new
		// thread. If it fails, we know we are shut down or saturated
		// and so reject the task.
		//
		int c = this.runStateCount.get();
		if ((c & CAPACITY) < this.corePoolSize) {
			if (this.addWorker(command, true)) {
				return;
			}
			c = this.runStateCount.get();
		}
		// c < SHUTDOWN holds only in RUNNING.
		if (c < SHUTDOWN && this.workQueue.offer(command)) {
			final int recheck = this.runStateCount.get();
			if (!(recheck < SHUTDOWN)) {
				// If removal fails, a worker has already taken the task, so it is not rejected.
				final boolean removed = this.workQueue.remove(command);
				this.tryTerminate();
				if (removed) {
					this.reject();
					return;
				}
			}
			// If all workers died after the task was queued, start one with no first task to drain
			// the queue.
			if ((recheck & CAPACITY) == 0) {
				this.addWorker(null, false);
			}
		} else if (!this.addWorker(command, false)) {
			this.reject();
		}
	}

	@Override
	protected void finalize() {
		try {
			// shutdown still lets queued tasks run; it does not drain the queue.
			this.shutdown();
		} finally {
			try {
				super.finalize();
			} catch (final Throwable throwable) {
				throw new AssertionError(throwable);
			}
		}
	}

	/**
	 * Returns true if this executor has terminated after {@link #shutdown shutdown}
	 * has been called.
	 *
	 * @return {@code true}如果线程通过{@link #shutdown shutdown}关闭后退出，{@code false}则线程运行时active或未被关闭的情况
	 */
	@Override
	public boolean isTerminated() {
		return runStateAtLeast(this.runStateCount.get(), TERMINATED);
	}

	@Override
	public boolean isShutdown() {
		return !(this.runStateCount.get() < SHUTDOWN);
	}

	@Override
	public void shutdown() {
		final ReentrantLock mainLock = this.mainLock;
		mainLock.lock();
		try {
			this.checkShutdownAccess();
			this.advanceRunState(SHUTDOWN);
			this.interruptWorkers(false);
		} finally {
			mainLock.unlock();
		}
		this.tryTerminate();
	}

	@Override
	public List<Runnable> shutdownNow() {
		List<Runnable> tasks;
		final ReentrantLock mainLock = this.mainLock;
		mainLock.lock();
		try {
			this.checkShutdownAccess();
			this.advanceRunState(STOP);
			// 中断所有工作线程，包括正在执行任务的线程
			final ReentrantLock workersLock = this.mainLock;
			workersLock.lock();
			try {
				for (final Worker w : this.workers) {
					try {
						w.thread.interrupt();
					} catch (final SecurityException ignore) {
					}
				}
			} finally {
				workersLock.unlock();
			}
			tasks = this.drainQueue();
		} finally {
			mainLock.unlock();
		}
		this.tryTerminate();
		return tasks;
	}

	private List<Runnable> drainQueue() {
		final BlockingQueue<Runnable> q = this.workQueue;
		final ArrayList<Runnable> taskList = new ArrayList<Runnable>();
		q.drainTo(taskList);
		// drainTo may leave elements behind. The rest are removed one by one, and remove's result
		// skips tasks that a worker took concurrently.
		if (!q.isEmpty()) {
			for (final Runnable task : q.toArray(new Runnable[0])) {
				if (q.remove(task)) {
					taskList.add(task);
				}
			}
		}
		return taskList;
	}

}
