/*
 * Empties the password-reset code field when its clear control is tapped; setText fires any text
 * watchers on the field.
 */
package com.dratabex.activity.login;

import android.view.View;

final class ForgetPwdClearCodeListener implements View.OnClickListener {
    final ActivityForgetPwd activity;

    ForgetPwdClearCodeListener(ActivityForgetPwd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.codeEdit.setText("");
    }
    
}
