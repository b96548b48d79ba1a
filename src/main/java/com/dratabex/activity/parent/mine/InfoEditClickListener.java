package com.dratabex.activity.parent.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class InfoEditClickListener implements View.OnClickListener {
    final PActivityMineInfo infoActivity;

    InfoEditClickListener(PActivityMineInfo infoActivity) {
        this.infoActivity = infoActivity;
    }

    @Override
    public final void onClick(View v) {
        // Started through the hosting parent when there is one, so the result for request code
        // 1040 goes to the parent; on its own, this activity starts the form itself.
        Activity host = infoActivity.getParent() != null ? infoActivity.getParent() : infoActivity;
        Intent intent = new Intent(
                host,
                PActivityMineInfoUpdate.class);
        host.startActivityForResult(intent, 1040);
    }
}
