/*
 * Saves the self-introduction on click. The trimmed text is stored in activity.introduction. If it
 * is empty, a prompt toast is shown and nothing is sent; otherwise it becomes updateInfo's brief,
 * the loading dialog is shown, and updateMineInfo is called with true.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.View;

import com.dratabex.edututors.DataCener;

final class SelfIntroductionSaveClickListener implements View.OnClickListener {
    final ActivitySelfIntroduction activity;

    SelfIntroductionSaveClickListener(
            ActivitySelfIntroduction act) {
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        activity.introduction = activity.introEdit.getText().toString().trim();
        // Input that is only whitespace counts as empty because of the trim above.
        if ("".equals(activity.introduction)) {
            DataCener.showToast(activity.context, "请输入自我介绍");
            return;
        } else {
            activity.updateInfo.setBrief(activity.introduction);
            activity.loadingDialog.show();
            activity.netClient.updateMineInfo(activity.updateInfo, Boolean.valueOf(true));
            return;
        }
    }
}
