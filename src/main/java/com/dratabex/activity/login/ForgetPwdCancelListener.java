/*
 * Finishes the password-reset activity whenever the dialog it is set on is cancelled, for example
 * with the back key.
 */
package com.dratabex.activity.login;

import android.content.DialogInterface;

final class ForgetPwdCancelListener implements DialogInterface.OnCancelListener {
    final ActivityForgetPwd activity;

    ForgetPwdCancelListener(ActivityForgetPwd activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
