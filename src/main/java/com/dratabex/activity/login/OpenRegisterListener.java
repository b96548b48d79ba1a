/*
 * Opens ActivityRegister on click. The intent is built from the activity's context field and
 * started from the activity itself; the login screen is not finished here.
 */
package com.dratabex.activity.login;

import android.content.Intent;
import android.view.View;

/**
 * 打开注册界面
 */
final class OpenRegisterListener implements View.OnClickListener {
    final ActivityLogin activity;

    OpenRegisterListener(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent registerIntent = new Intent();
        registerIntent.setClass(activity.context, ActivityRegister.class);
        activity.startActivity(registerIntent);
    }
}
