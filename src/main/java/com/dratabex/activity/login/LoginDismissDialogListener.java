/*
 * Closes the given dialog when its button is clicked. The dialog is fixed at construction, so each
 * dialog needs its own listener.
 */
package com.dratabex.activity.login;

import android.view.View;

import com.dratabex.view.dialog.MyBigDialog;

/**
 * 取消对话框事件
 */
final class LoginDismissDialogListener implements View.OnClickListener {

    final ActivityLogin activity;
    final MyBigDialog dialog;

    LoginDismissDialogListener(ActivityLogin activity, MyBigDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View arg0) {
        dialog.dismiss();
    }
}
