package com.dratabex.activity.mycenter.mypage;

import com.dratabex.view.popupwindow.DateSelectCallback;

/**
 * Date callback for the achievement form. It writes the picked date into achieveTimeView.
 */
final class AchieveDateSetListener implements DateSelectCallback {
    final ActivityAddPersonAchieve activity;

    AchieveDateSetListener(ActivityAddPersonAchieve ctx) {
        activity = ctx;
    }

    @Override
    public final void submit(int i, int j, int k) {
        activity.achieveTimeView
                .setText(new StringBuilder().append(i + 1900).append("-")
                        .append(j + 1).append("-").append(k).toString());
    }

    /**
     * The string overload does nothing, so only the numeric callback updates the view.
     */
    @Override
    public final void submit(String s, String s1, String s2) {
    }
}
