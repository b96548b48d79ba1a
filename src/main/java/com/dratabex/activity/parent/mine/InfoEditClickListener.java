package com.dratabex.activity.parent.mine;

import android.content.Intent;
import android.view.View;

final class InfoEditClickListener implements View.OnClickListener {
    final PActivityMineInfo infoActivity;

    InfoEditClickListener(PActivityMineInfo infoActivity) {
        this.infoActivity = infoActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(
                infoActivity.getParent(),
                PActivityMineInfoUpdate.class);
        // Started through getParent(), so this activity must be hosted in a parent. The result for
        // request code 1040 goes to the parent, not to PActivityMineInfo.
        infoActivity.getParent().startActivityForResult(intent, 1040);
    }
}
