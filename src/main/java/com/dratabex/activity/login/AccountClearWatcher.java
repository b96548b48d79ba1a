/*
 * Shows the account field's clear button while the field holds text and hides it once empty. Only
 * afterTextChanged does work; the other two callbacks are empty.
 */
package com.dratabex.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class AccountClearWatcher implements TextWatcher {
    final ActivityLogin activity;

    AccountClearWatcher(ActivityLogin activity) {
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
        // INVISIBLE keeps the button's layout space, so the field does not shift as text comes and
        // goes.
        if (s.length() > 0) {
            activity.clearAccountView.setVisibility(View.VISIBLE);
        } else {
            activity.clearAccountView.setVisibility(View.INVISIBLE);
        }
    }
}
