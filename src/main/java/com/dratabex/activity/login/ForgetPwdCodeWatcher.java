/*
 * Shows the password-reset code clear control while the watched text is non-empty and hides it at
 * length zero. INVISIBLE keeps the control's layout space, so the views next to it do not shift.
 */
package com.dratabex.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class ForgetPwdCodeWatcher implements TextWatcher {
    final ActivityForgetPwd activity;

    ForgetPwdCodeWatcher(ActivityForgetPwd activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.clearCodeView.setVisibility(View.VISIBLE);
        } else {
            activity.clearCodeView.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * The interface requires the other two TextWatcher callbacks; they do nothing here.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
            int count) {
    }
}
