/*
 * Adds a success case on click only if validateInput returns true. It then passes the activity's
 * successName, grade, schoolName and successDescription to addSuccessCase.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.View;

final class SuccessCaseSubmitClickListener implements View.OnClickListener {
    final ActivityAddSuccessCase activity;


    SuccessCaseSubmitClickListener(ActivityAddSuccessCase act)
    {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        if (activity.validateInput()) {

            activity.addSuccessCase(activity.successName,activity.grade,activity.schoolName,activity.successDescription);

        }
    }
}
