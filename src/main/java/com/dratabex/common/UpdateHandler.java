/*
 * Bound to the main looper so the download thread can drive the dialog by message code alone. The
 * progress value is read from the manager, not carried in the message.
 */
package com.dratabex.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * 在主线程上处理下载线程的消息：更新进度、下载完成后安装、下载失败时提示。
 */
final class UpdateHandler extends Handler {
	/** 下载中，进度在 UpdateManager.progress */
	static final int DOWNLOADING = 1;
	/** 下载完成 */
	static final int FINISHED = 2;
	/** 下载失败 */
	static final int FAILED = 3;

	final UpdateManager manager;

	UpdateHandler(UpdateManager um) {
		super(Looper.getMainLooper());
		this.manager = um;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case DOWNLOADING:
			// The views are null-checked so a message that arrives with no dialog changes nothing
			// on screen.
			if (manager.progressBar != null) {
				manager.progressBar.setProgress(manager.progress);
			}
			break;
		case FINISHED:
			if (manager.progressDialog != null) {
				manager.progressDialog.dismiss();
			}
			manager.installApk();
			break;
		case FAILED:
			if (manager.progressDialog != null) {
				manager.progressDialog.dismiss();
			}
			Toast.makeText(manager.context, "下载失败", Toast.LENGTH_SHORT).show();
			// After a failure the flow goes on as if the update were declined: a forced update
			// exits, otherwise the sync-finished event is posted.
			UpdateDismissEventListener.proceed(manager);
			break;
		default:
			break;
		}
	}
}
