/*
 * Handles the delete-all button on the footprints screen. With items present it opens a
 * confirmation dialog; with an empty list it shows a toast instead.
 */
package com.dratabex.activity.mycenter;

import android.view.View;

/**
 * 足迹删除按钮的事件监听器
 */
final class StepsDeleteClickListener implements View.OnClickListener {

    final TActivityStepsList activity;

    StepsDeleteClickListener(TActivityStepsList activity) {
        this.activity = activity;
    }

    /**
     * 单击事件
     */
    @Override
    public final void onClick(View v) {
        if (activity.items.size()>0){
            activity.myDialog= activity.showDialog("确定要删除全部吗？");
            // The confirm listener gets this object so it can reach the same activity and the
            // dialog stored in myDialog.
            activity.myDialog.setSubmitListener(new StepsDeleteConfirmListener(this));

        }else{
            activity.dataCenter.showToast(activity.context,"您还没浏览过任何招聘！");
        }
    }
}
