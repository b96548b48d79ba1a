/*
 * Opens the add-success-case screen on click with no extras; a list-item tap instead passes the
 * selected case under "bean".
 */
package com.dratabex.activity.mycenter.mypage;

import android.content.Intent;
import android.view.View;

final class SuccessCaseAddClickListener implements View.OnClickListener {
    final ActivitySuccessCaseList activity;


    SuccessCaseAddClickListener(ActivitySuccessCaseList act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.context, ActivityAddSuccessCase.class));
    }
}
