/*
 * On each click, toggles ActivityReleaseP's two-level subject panel, hiding it if visible and
 * showing it otherwise, then passes the stage names to addTutors.
 */
package com.dratabex.activity.parent.release;

import android.view.View;

import com.dratabex.common.set.TutorFilterOptions;

final class SubjectClickListener implements View.OnClickListener {

    SubjectClickListener(ActivityReleaseP act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.setViewHidden(activity.doubleListLayout.getVisibility() == View.VISIBLE,activity.doubleListLayout);
        activity.addTutors(TutorFilterOptions.stageNames);
    }

    private final ActivityReleaseP activity;
}
