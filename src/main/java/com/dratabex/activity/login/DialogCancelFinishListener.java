/*
 * Dismisses its dialog and then finishes the password-reset activity, so the dialog is closed
 * before its activity goes away.
 */
package com.dratabex.activity.login;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class DialogCancelFinishListener implements View.OnClickListener {
    final ActivityForgetPwd forgetPwdActivity;
    final MyDialog dialog;

    DialogCancelFinishListener(ActivityForgetPwd act, MyDialog dialog) {
        this.forgetPwdActivity = act;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        forgetPwdActivity.finish();
    }
}
