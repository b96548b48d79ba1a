/*
 * Listener for the settop switch on ActivityConfig that shows a short toast with the on or off
 * message through the activity's context, changing no setting.
 */
package com.dratabex.activity.chat;

import android.widget.Toast;

import com.dratabex.view.OnStateChangedListener;

final class ConfigSwitchListener implements OnStateChangedListener {
	final ActivityConfig config;

	ConfigSwitchListener(ActivityConfig activity) {
		config = activity;
	}

	@Override
	public final void onStateChanged(boolean on) {
		if (on) {
			Toast.makeText(config.context, "开关已经开启", 300).show();
		} else {
			Toast.makeText(config.context, "开关已经关闭", 300).show();
		}
	}
}
