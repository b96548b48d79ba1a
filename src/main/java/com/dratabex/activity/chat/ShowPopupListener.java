/*
 * Click handler for the clear-record button. It builds a new ClearRecordPopup on each tap, stores
 * it in chatPopup so HidePopupListener can dismiss it, and shows it at the bottom center of the
 * main view.
 */
package com.dratabex.activity.chat;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.view.ClearRecordPopup;

final class ShowPopupListener implements View.OnClickListener {
	final ActivityConfig config;

	ShowPopupListener(ActivityConfig activity) {
		config = activity;
	}

	@Override
	public final void onClick(View view) {
		config.chatPopup = new ClearRecordPopup(config.context, config.popupClickListener);
		config.chatPopup.showAtLocation((View) config.findViewById(R.id.main),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
