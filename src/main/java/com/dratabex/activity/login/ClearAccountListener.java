/*
 * Empties the login account field on click. setText fires that field's TextWatchers, so a
 * clear-button watcher on it sees the empty text.
 */
package com.dratabex.activity.login;

import android.view.View;

final class ClearAccountListener implements View.OnClickListener {

    final ActivityLogin activity;

    ClearAccountListener(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        activity.accountEdit.setText("");
    }
}
