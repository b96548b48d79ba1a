/*
 * Handles the delete-all button on the who-visited-me screen. When the visitor list has entries,
 * it opens a confirmation dialog wired to WhoVisitDeleteConfirmListener. When the list is empty,
 * it shows a toast instead.
 */
package com.dratabex.activity.mycenter;

import android.view.View;

/**
 * 查看我的家长删除按钮事件监听器
 */
final class WhoVisitDeleteClickListener implements View.OnClickListener {

    final TActivityWhoVisit activity;

    private WhoVisitDeleteClickListener(TActivityWhoVisit activity) {
        this.activity = activity;
    }

    WhoVisitDeleteClickListener(TActivityWhoVisit activity, byte unused) {
        this(activity);
    }

    /**
     * 单击事件
     */
    @Override
    public final void onClick(View v) {
        if(activity.items.size()>0) {
            activity.myDialog = activity.showDialog("确定要删除全部吗？");
            // The confirm listener is given this object so it can reach the same activity and the
            // dialog stored in myDialog.
            activity.myDialog.setSubmitListener(new WhoVisitDeleteConfirmListener(this));
        }else{
            activity.dataCenter.showToast(activity.context,"还没有家长浏览过您！");
        }

    }
}
