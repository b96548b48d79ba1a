/*
 * Saves edits to an existing achievement on click, only after validateInput passes. It sends the
 * activity's takeTime, achievementName and description to updateAchieve.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.View;

final class AchieveUpdateClickListener implements View.OnClickListener {
    final ActivityAddPersonAchieve activity;


    AchieveUpdateClickListener(ActivityAddPersonAchieve act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        if (activity.validateInput()) {

            activity.updateAchieve(activity.takeTime,activity.achievementName,activity.description);

        }
    }
}
