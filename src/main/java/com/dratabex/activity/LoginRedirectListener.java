/*
 * Click handler that opens the login screen from the main activity and then dismisses the dialog
 * it was built with, so the prompt closes once login is launched.
 */
package com.dratabex.activity;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.view.dialog.MyDialog;

final class LoginRedirectListener implements View.OnClickListener {
	final MainActivity mainActivity;

	final MyDialog dialog;

	LoginRedirectListener(MainActivity act, MyDialog myDialog) {
		mainActivity = act;
		dialog = myDialog;
	}

	@Override
	public final void onClick(View view) {
		mainActivity.startActivity(new Intent(mainActivity,
				ActivityLogin.class));
		dialog.dismiss();
	}
}
