/*
 * Updates an existing success case on click once validateInput passes. It sends successName,
 * grade, schoolName and successDescription to updateSuccessCase.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.View;

final class SuccessCaseUpdateClickListener implements View.OnClickListener {
    final ActivityAddSuccessCase activity;

    SuccessCaseUpdateClickListener(ActivityAddSuccessCase act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        if (activity.validateInput()) {
            activity.updateSuccessCase(activity.successName, activity.grade, activity.schoolName, activity.successDescription);
        }
    }
}
