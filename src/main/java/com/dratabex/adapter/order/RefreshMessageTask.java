/*
 * Timer task that sends empty message 0 to the adapter's handler, so the handling runs on that
 * handler's thread rather than the timer thread.
 */
package com.dratabex.adapter.order;

import java.util.TimerTask;

final class RefreshMessageTask extends TimerTask {
	final OrderOrderAdapter_P adapter;

	RefreshMessageTask(OrderOrderAdapter_P adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		adapter.handler.sendEmptyMessage(0);
	}
}
