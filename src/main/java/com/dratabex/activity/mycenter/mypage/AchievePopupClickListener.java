/*
 * Opens the add-achievement date picker popup at the bottom centre of the screen's root layout
 * when the date field is clicked.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;

final class AchievePopupClickListener implements View.OnClickListener {
    final ActivityAddPersonAchieve activity;


    AchievePopupClickListener(ActivityAddPersonAchieve act)
    {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden before the popup is shown so the two do not overlap at the
        // bottom.
        activity.hideKeyboard();
        activity.datePicker.showAtLocation((View) activity
                .findViewById(R.id.add_personachieve_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
