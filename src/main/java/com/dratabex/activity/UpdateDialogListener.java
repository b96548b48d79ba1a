/*
 * Dialog button handler that dismisses the dialog, starts an update from the activity's updateUrl,
 * and then reports an "update" event with count 1 through StatService.
 */
package com.dratabex.activity;

import android.content.DialogInterface;

import com.baidu.mobstat.StatService;
import com.dratabex.common.CommonUtils;

final class UpdateDialogListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	UpdateDialogListener(BaseActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		CommonUtils.startUpdate(activity.updateUrl, activity);
		StatService.onEvent(activity, "update", "自更新", 1);
	}
}
