/*
 * Opens ActivityForgetPwd with an explicit intent on click. The login activity is not finished
 * here, so it stays under the new screen.
 */
package com.dratabex.activity.login;

import android.content.Intent;
import android.view.View;

/**
 * 打开忘记密码界面
 */
final class OpenForgetPwdListener implements View.OnClickListener {
    final ActivityLogin activity;

    OpenForgetPwdListener(ActivityLogin context) {
        this.activity = context;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, ActivityForgetPwd.class);
        activity.startActivity(intent);
    }
}
