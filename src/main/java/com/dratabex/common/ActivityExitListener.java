/*
 * When a required update is declined, this closes the app. It dismisses the dialog, finishes the
 * UpdateManager's context if that context is an Activity, and then has ActivityStack finish every
 * page.
 */
package com.dratabex.common;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 强制更新提示的“稍后”：不更新就不能继续使用，关闭所有页面。
 */
final class ActivityExitListener implements DialogInterface.OnClickListener {
	final UpdateManager manager;

	ActivityExitListener(UpdateManager um) {
		this.manager = um;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		exit(manager);
	}

	/**
	 * Static, so it can run without a dialog. A context that is not an Activity is skipped, and
	 * only finishAll runs.
	 */
	static void exit(UpdateManager um) {
		if (um.context instanceof Activity) {
			((Activity) um.context).finish();
		}
		ActivityStack.finishAll();
	}
}
