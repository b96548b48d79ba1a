/*
 * Shows the password-reset phone clear control while the watched text is non-empty and hides it at
 * length zero. INVISIBLE keeps its layout space, so nothing shifts.
 */
package com.dratabex.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class ForgetPwdPhoneWatcher implements TextWatcher {
    final ActivityForgetPwd activity;

    ForgetPwdPhoneWatcher(ActivityForgetPwd activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.clearPhoneView.setVisibility(View.VISIBLE);
        } else {
            activity.clearPhoneView.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * The interface requires the other TextWatcher callbacks; they do nothing here.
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
