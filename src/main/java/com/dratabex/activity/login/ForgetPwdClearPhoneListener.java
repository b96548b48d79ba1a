/*
 * Empties the password-reset screen's phone field when its clear control is tapped; setText fires
 * any text watchers on that field.
 */
package com.dratabex.activity.login;

import android.view.View;

final class ForgetPwdClearPhoneListener implements View.OnClickListener {
    final ActivityForgetPwd activity;

    ForgetPwdClearPhoneListener(ActivityForgetPwd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.phoneEdit.setText("");
    }
    
}
