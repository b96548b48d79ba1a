/*
 * Empties the verification code field when its clear control is tapped. VerifyCodeWatcher then
 * sees length zero and hides that control.
 */
package com.dratabex.activity.login;

import android.view.View;

final class ClearVerifyListener implements View.OnClickListener {
    final ActivityRegister activity;

    ClearVerifyListener(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.verifyEdit.setText("");
    }
    
}
