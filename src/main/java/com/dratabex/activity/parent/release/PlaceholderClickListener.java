/*
 * Registered by ActivityReleaseP on its address view; the click handler's body is empty, so a tap
 * leaves the form unchanged.
 */
package com.dratabex.activity.parent.release;

import android.view.View;

final class PlaceholderClickListener implements View.OnClickListener {

    PlaceholderClickListener(ActivityReleaseP act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {

    }

    private final ActivityReleaseP activity;
}
