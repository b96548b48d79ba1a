/*
 * Puts the date chosen in the add-achievement popup into achieveTimeView as year-month-day text.
 * Only the integer callback does anything; the string overload is empty.
 */
package com.dratabex.activity.mycenter.mypage;

import com.dratabex.view.popupwindow.DateSelectCallback;

final class AchieveDateSetListener implements DateSelectCallback {
    final ActivityAddPersonAchieve activity;

    AchieveDateSetListener(ActivityAddPersonAchieve ctx) {
        activity = ctx;
    }

    @Override
    public final void submit(int yearIndex, int monthIndex, int dayIndex) {
        // The year is yearIndex plus 1900 and the month is monthIndex plus 1, so month index 0
        // prints as 1. The day is kept as is, with no zero padding.
        activity.achieveTimeView
                .setText(new StringBuilder().append(yearIndex + 1900).append("-")
                        .append(monthIndex + 1).append("-").append(dayIndex).toString());
    }

    @Override
    public final void submit(String year, String month, String day) {
    }
}
