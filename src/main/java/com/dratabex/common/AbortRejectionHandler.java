/*
 * Rejects a task by throwing RejectedExecutionException. The message reports the executor's
 * current pool size against its maximum, and the queue size.
 */
package com.dratabex.common;

import java.util.concurrent.RejectedExecutionException;

/**
 * 拒绝{@code reject} 通过抛出{@link RejectedExecutionException}.
 *
 */
public final class AbortRejectionHandler implements RejectionHandler {

        public AbortRejectionHandler() {
        }

        @Override
        public void rejectedExecution(final TaskExecutor executor) {
                final int queueSize = executor.getQueue().size();
                final int remainingCapacity = executor.getQueue().remainingCapacity();
                StringBuilder message = new StringBuilder();
                message.append("pool=").append(executor.getPoolSize()).append("/").append(executor.maximumPoolSize);
                message.append(", queue=").append(queueSize);
                // A queue that reports Integer.MAX_VALUE remaining capacity is treated as
                // unbounded, so no total is printed; for example, 3 queued with 7 remaining gives
                // "queue=3/10".
                if (remainingCapacity != Integer.MAX_VALUE) {
                        message.append("/").append(queueSize + remainingCapacity);
                }
                throw new RejectedExecutionException(message.toString());
        }
}
