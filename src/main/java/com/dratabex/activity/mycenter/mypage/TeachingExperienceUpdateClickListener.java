/*
 * Updates an existing teaching experience on click once validateInput passes. It sends startTime,
 * endTime, address and experienceDescription to updateExperience.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.View;

final class TeachingExperienceUpdateClickListener implements View.OnClickListener {
    final ActivityAddTeachingExperience activity;

    TeachingExperienceUpdateClickListener(ActivityAddTeachingExperience act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        if (activity.validateInput()) {
            activity.updateExperience(activity.startTime, activity.endTime, activity.address, activity.experienceDescription);
        }
    }
}
