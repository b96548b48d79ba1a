/*
 * Runs when the delete-all confirmation is accepted. It shows the progress dialog, asks the
 * network client to clear all collected items, and then dismisses the confirmation dialog.
 */
package com.dratabex.activity.mycenter;

import android.view.View;

import com.dratabex.net.NetClient;

/**
 * 收藏删除对话框按钮事件监听器
 */
final class CollectDeleteConfirmListener implements View.OnClickListener {

    final CollectDeleteClickListener clickListener;

    CollectDeleteConfirmListener(CollectDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View v) {
        clickListener.activity.progressDialog.show();
        NetClient netClient = clickListener.activity.dataCenter.getNetClient();
        netClient.clearCollect();
        clickListener.activity.myDialog.dismiss();
    }
}
