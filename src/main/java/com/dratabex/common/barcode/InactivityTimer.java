/*
 * Posts itself on the main looper and finishes the activity when it runs. Each onActivity removes
 * the pending post and posts again, so only the latest call counts.
 */
package com.dratabex.common.barcode;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码界面无操作 5 分钟后自动关闭，每次 onActivity 重新计时。
 */
public final class InactivityTimer implements Runnable {

	private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	private final Activity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public InactivityTimer(Activity activity) {
		this.activity = activity;
		// Timing starts at construction. Without shutdown, the pending post still runs and
		// finishes the activity up to five minutes later.
		onActivity();
	}

	/**
	 * 有操作：重新计时
	 */
	public void onActivity() {
		handler.removeCallbacks(this);
		handler.postDelayed(this, INACTIVITY_DELAY_MS);
	}

	/**
	 * 停止计时，界面销毁时调用
	 */
	public void shutdown() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		activity.finish();
	}
}
