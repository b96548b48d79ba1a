/*
 * Runs when the footprint delete-all confirmation is accepted. It shows the progress dialog, asks
 * the network client to empty all footprints, and then dismisses the confirmation dialog.
 */
package com.dratabex.activity.mycenter;

import android.view.View;

import com.dratabex.net.NetClient;

/**
 * 足迹删除对话框按钮事件监听器
 */
final class StepsDeleteConfirmListener implements View.OnClickListener {

    final StepsDeleteClickListener clickListener;

    StepsDeleteConfirmListener(StepsDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View v) {
        clickListener.activity.progressDialog.show();
        NetClient netClient = clickListener.activity.dataCenter.getNetClient();
        netClient.emptyFootprints();
        clickListener.activity.myDialog.dismiss();
    }
}
