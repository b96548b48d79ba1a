/*
 * Clears the cancel flag before opening the download dialog, so an earlier cancel does not stop
 * the retried download at its first check.
 */
package com.dratabex.common;

import android.content.DialogInterface;

/**
 * 强制更新提示的“更新”：下载并安装。
 */
final class UpdateRetryListener implements DialogInterface.OnClickListener {
	final UpdateManager manager;

	UpdateRetryListener(UpdateManager um) {
		this.manager = um;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		manager.cancelled = false;
		manager.showDownloadDialog();
	}
}
