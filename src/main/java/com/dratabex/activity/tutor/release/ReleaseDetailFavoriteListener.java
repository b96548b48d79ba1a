/*
 * Toggles whether the shown release is in the user's collection, or sends a logged-out user to the
 * login screen with a toast. For a logged-in user, the collected flag picks cancelCollect or
 * addCollect, both called with publishId and "0", and the progress dialog is shown before the
 * request. collected is read but not changed here.
 */
package com.dratabex.activity.tutor.release;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratabex.activity.login.ActivityLogin;

final class ReleaseDetailFavoriteListener implements View.OnClickListener {
	final ActivityReleaseDetail detail;
    
    ReleaseDetailFavoriteListener(ActivityReleaseDetail activity) {
        detail = activity;
    }

    @Override
    public final void onClick(View view) {
        if (detail.dataCenter.isLoggedIn()) {
            if (detail.collected) {
                detail.progressDialog.show();
                detail.dataCenter.getNetClient().cancelCollect(detail.publishId, "0");
                return;
            }
            detail.progressDialog.show();
            detail.dataCenter.getNetClient().addCollect(detail.publishId, "0");
            return;
        }
        Intent intent = new Intent(detail, ActivityLogin.class);
        detail.startActivity(intent);
        Toast.makeText(detail, "请先登录", Toast.LENGTH_SHORT).show();
    }
}
