/*
 * Adds a new achievement on click, but only if validateInput returns true. It then passes the
 * activity's takeTime, achievementName and description fields to addAchieve.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.View;

final class AchieveSubmitClickListener implements View.OnClickListener {
    final ActivityAddPersonAchieve activity;


    AchieveSubmitClickListener(ActivityAddPersonAchieve act)
    {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        if (activity.validateInput()) {

            activity.addAchieve(activity.takeTime,activity.achievementName,activity.description);

        }
    }
}
