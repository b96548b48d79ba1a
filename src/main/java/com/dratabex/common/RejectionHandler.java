/*
 * Callback for a task the executor cannot accept; it receives only the executor, not the task.
 */
package com.dratabex.common;

/**
 * 无法被{@link TaskExecutor}执行的任务的处理接口，在线程池关闭或饱和时调用。
 *
 */
public interface RejectionHandler {


    void rejectedExecution(TaskExecutor executor);
}
