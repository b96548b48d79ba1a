/*
 * Click handler for the clear-record popup that dismisses config.chatPopup, which
 * ShowPopupListener must have set first.
 */
package com.dratabex.activity.chat;

import android.view.View;

final class HidePopupListener implements View.OnClickListener {
	final ActivityConfig config;

	HidePopupListener(ActivityConfig activity) {
		config = activity;
	}

	@Override
	public final void onClick(View view) {
		config.chatPopup.dismiss();
		switch (view.getId()) {
		}
	}
}
