/*
 * Toggles the register screen's clearUserView after every edit of the watched field: visible for
 * any text, invisible once the field is empty.
 */
package com.dratabex.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 设置清除按钮显示属性
 */
final class RegisterClearWatcher implements TextWatcher {

    final ActivityRegister activity;

    RegisterClearWatcher(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Checking in afterTextChanged means the state matches the final text, including after a
        // paste or a setText("") from code.
        if (s.length() > 0) {
            activity.clearUserView.setVisibility(View.VISIBLE);
        } else {
            activity.clearUserView.setVisibility(View.INVISIBLE);
        }
    }
}
