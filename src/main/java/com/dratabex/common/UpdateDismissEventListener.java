/*
 * Handles the "later" button of a non-forced update prompt. It also holds the shared fallback when
 * no new version is installed, which the cancel listener and the handler's failure path also use.
 */
package com.dratabex.common;

import android.content.DialogInterface;

import de.greenrobot.event.EventBus;

import com.dratabex.eventbus.event.SyncFinishedEvent;

/**
 * 非强制更新提示的“稍后”：关闭提示并发出 SyncFinishedEvent，启动页据此继续。
 */
final class UpdateDismissEventListener implements DialogInterface.OnClickListener {
	final UpdateManager manager;

	UpdateDismissEventListener(UpdateManager um) {
		this.manager = um;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		proceed(manager);
	}

	/**
	 * 不安装新版本时的去向：强制更新则退出，否则发出同步完成事件让启动流程继续。
	 */
	static void proceed(UpdateManager um) {
		// A null updateType counts as not forced, so the startup flow continues.
		if (um.updateType != null && UpdateManager.isForceUpdate(um.updateType)) {
			ActivityExitListener.exit(um);
			return;
		}
		SyncFinishedEvent event = new SyncFinishedEvent();
		event.setSuccess();
		EventBus.getDefault().post(event);
	}
}
