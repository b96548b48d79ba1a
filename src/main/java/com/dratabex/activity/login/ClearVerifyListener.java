package com.dratabex.activity.login;

import android.view.View;

/**
 * Empties the code field, after which its watcher hides the clear button.
 */
final class ClearVerifyListener implements View.OnClickListener {
    final ActivityRegister activity;

    ClearVerifyListener(ActivityRegister a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.verifyEdit.setText("");
    }
    
}
