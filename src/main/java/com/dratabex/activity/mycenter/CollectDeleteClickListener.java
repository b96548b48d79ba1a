/*
 * Handles the delete-all button on the collected-jobs screen. With items present it opens a
 * confirmation dialog; with an empty list it shows a toast instead.
 */
package com.dratabex.activity.mycenter;

import android.view.View;

/**
 * 收藏列表的删除按钮事件监听器
 */
final class CollectDeleteClickListener implements View.OnClickListener {

    final TActivityCollectList activity;

    CollectDeleteClickListener(TActivityCollectList activity) {
        this.activity = activity;
    }

    /**
     * 单击事件
     */
    @Override
    public final void onClick(View v) {
        if(activity.items.size() > 0) {
            activity.myDialog = activity.showDialog("确定要删除全部吗？");
            // The confirm listener is given this object so it can reach the same activity and its
            // stored dialog.
            activity.myDialog.setSubmitListener(new CollectDeleteConfirmListener(this));
        }else{
            activity.dataCenter.showToast(activity.context,"您还没收藏任何招聘！");
        }

    }
}
