/*
 * Dismisses the dialog supplied at construction when clicked, leaving the register screen open.
 */
package com.dratabex.activity.login;

import android.view.View;

import com.dratabex.view.dialog.MyBigDialog;

/**
 * 消除对话框监听器
 */
final class RegisterDismissDialogListener implements View.OnClickListener {

    final ActivityRegister activity;
    final MyBigDialog dialog;

    RegisterDismissDialogListener(ActivityRegister activity, MyBigDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View arg0) {
        dialog.dismiss();
    }
}
