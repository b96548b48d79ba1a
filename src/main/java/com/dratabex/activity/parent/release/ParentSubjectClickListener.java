package com.dratabex.activity.parent.release;

import android.view.View;

import com.dratabex.common.set.TutorFilterOptions;

/**
 * On each click, toggles ActivityReleaseParent's two-level subject panel, hiding it if visible and
 * showing it otherwise, then passes the stage names to addTutors, even on the click that hides it.
 */
final class ParentSubjectClickListener implements View.OnClickListener {

    ParentSubjectClickListener(ActivityReleaseParent act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.setViewHidden(activity.doubleListLayout.getVisibility() == View.VISIBLE,activity.doubleListLayout);
        activity.addTutors(TutorFilterOptions.stageNames);
    }

    private final ActivityReleaseParent activity;
}
