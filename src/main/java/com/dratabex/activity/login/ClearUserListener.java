/*
 * Empties the registration phone field when its clear control is tapped; setText fires the field's
 * text watchers with the empty text.
 */
package com.dratabex.activity.login;

import android.view.View;

final class ClearUserListener implements View.OnClickListener {
    final ActivityRegister activity;

    ClearUserListener(ActivityRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.userEdit.setText("");
    }
    
}
