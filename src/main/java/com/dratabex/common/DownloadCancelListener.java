/*
 * Sets the shared cancel flag that the download thread polls, closes the dialog, and then
 * continues exactly as if the update had been declined.
 */
package com.dratabex.common;

import android.content.DialogInterface;

/**
 * 下载对话框的“取消”：停止下载线程。
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
	final UpdateManager manager;

	DownloadCancelListener(UpdateManager um) {
		this.manager = um;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		manager.cancelled = true;
		dialog.dismiss();
		UpdateDismissEventListener.proceed(manager);
	}
}
