/*
 * Opens the add-teaching-experience screen on click with no extras; editing an entry instead goes
 * through a list-item tap that passes the entry under "bean".
 */
package com.dratabex.activity.mycenter.mypage;

import android.content.Intent;
import android.view.View;

final class TeachingExperienceAddClickListener implements View.OnClickListener {
    final ActivityTeachingExperienceList activity;


    TeachingExperienceAddClickListener(ActivityTeachingExperienceList act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.context, ActivityAddTeachingExperience.class));
    }
}
