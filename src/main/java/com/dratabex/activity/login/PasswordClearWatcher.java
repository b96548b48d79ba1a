/*
 * Keeps the password clear button visible only while the password field holds text.
 * afterTextChanged does the work, and the other callbacks are empty.
 */
package com.dratabex.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PasswordClearWatcher implements TextWatcher {

    final ActivityLogin activity;

    PasswordClearWatcher(ActivityLogin activity) {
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
        // INVISIBLE rather than GONE keeps the button's space, so the layout stays put when the
        // field is emptied.
        if (s.length() > 0) {
            activity.clearPasswordView.setVisibility(View.VISIBLE);
        } else {
            activity.clearPasswordView.setVisibility(View.INVISIBLE);
        }
    }
}
