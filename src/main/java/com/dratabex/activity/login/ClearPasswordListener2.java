/*
 * Empties the login password field on click, which also runs any TextWatcher on that field with
 * the empty text.
 */
package com.dratabex.activity.login;

import android.view.View;

final class ClearPasswordListener2 implements View.OnClickListener {
    final ActivityLogin activity;

    ClearPasswordListener2(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        activity.passwordEdit.setText("");
    }
}
