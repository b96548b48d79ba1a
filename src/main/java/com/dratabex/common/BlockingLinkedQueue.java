package com.dratabex.common;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 线程池的任务队列：无界的链表阻塞队列。
 */
public final class BlockingLinkedQueue<E> extends LinkedBlockingQueue<E> {

	private static final long serialVersionUID = 1L;

	public BlockingLinkedQueue() {
		super();
	}
}
