/*
 * Opens the add-achievement screen on click with no extras, unlike a list-item tap, which passes
 * the tapped entry under the "bean" key.
 */
package com.dratabex.activity.mycenter.mypage;

import android.content.Intent;
import android.view.View;

final class AchieveAddClickListener implements View.OnClickListener {
    final ActivityPersonAchieveList activity;


    AchieveAddClickListener(ActivityPersonAchieveList act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.context, ActivityAddPersonAchieve.class));
    }
}
