/*
 * Runs when the visitor delete-all confirmation is accepted. It shows the progress dialog, asks
 * the network client to empty the viewed records, and then dismisses the confirmation dialog.
 */
package com.dratabex.activity.mycenter;

import android.view.View;

import com.dratabex.net.NetClient;

/**
 * 查看我的家长删除对话框按钮事件监听器
 */
final class WhoVisitDeleteConfirmListener implements View.OnClickListener {

    final WhoVisitDeleteClickListener clickListener;

    WhoVisitDeleteConfirmListener(WhoVisitDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View v) {
        clickListener.activity.progressDialog.show();
        NetClient netClient = clickListener.activity.dataCenter.getNetClient();
        netClient.emptyViewed();
        clickListener.activity.myDialog.dismiss();
    }
}
