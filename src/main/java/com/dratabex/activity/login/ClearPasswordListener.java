/*
 * Empties the registration password field when its clear control is tapped. PasswordWatcher then
 * sees empty text and hides that control.
 */
package com.dratabex.activity.login;

import android.view.View;

final class ClearPasswordListener implements View.OnClickListener {
    final ActivityRegister activity;

    ClearPasswordListener(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.passwordEdit.setText("");
    }
    
}
