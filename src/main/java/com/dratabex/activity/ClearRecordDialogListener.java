/*
 * Dialog button handler that dismisses the dialog, then starts an update through CommonUtils from
 * the activity's updateUrl, using the activity as context.
 */
package com.dratabex.activity;

import android.content.DialogInterface;

import com.dratabex.common.CommonUtils;

final class ClearRecordDialogListener implements DialogInterface.OnClickListener {
	final BaseFragmentActivity activity;

	ClearRecordDialogListener(BaseFragmentActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		CommonUtils.startUpdate(activity.updateUrl, activity);
	}
}
