/*
 * Drains the manager's queue on a TaskRunner thread, running tasks in order until next returns
 * null, which also marks the manager idle.
 */
package com.dratabex.common.upload;

/**
 * 在 TaskRunner 线程上依次执行上传队列里的任务，直到队列为空
 */
final class UploadQueueRunnable implements Runnable {
	final UploadManager owner;

	UploadQueueRunnable(UploadManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		UploadTask task;
		while ((task = owner.next()) != null) {
			try {
				task.run();
			} catch (RuntimeException e) {
				// 一个任务出错不影响后面的任务
				e.printStackTrace();
			}
		}
	}
}
