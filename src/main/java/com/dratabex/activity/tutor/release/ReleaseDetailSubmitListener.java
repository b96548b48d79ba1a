/*
 * Posts a short message on the shown demand after checks on login, authentication and the message
 * text. A logged-out user is sent to the login screen instead, and when checkAuthentication
 * returns false nothing more happens here.
 */
package com.dratabex.activity.tutor.release;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.edututors.DataCener;

final class ReleaseDetailSubmitListener implements View.OnClickListener {
	final ActivityReleaseDetail detail;
    
    ReleaseDetailSubmitListener(ActivityReleaseDetail activity) {
        detail = activity;
    }

    @Override
    public final void onClick(View view) {
        if (detail.dataCenter.isLoggedIn()) {
            if (detail.dataCenter.checkAuthentication(detail.context)) {
                String jContent = detail.joinContent.getText().toString();
                // Checks run in this order: empty text, more than 50 characters, then a missing
                // recruitmentDetail; each shows its own toast and skips the request.
                if (jContent == null || "".equals(jContent)) {
                    Toast.makeText(detail, "留言不能为空", 500).show();
                } else if (jContent.length() > 50) {
                    Toast.makeText(detail, "留言请不要超过50个字", 500).show();
                } else if (detail.recruitmentDetail == null) {
                    Toast.makeText(detail, "数据异常", 500).show();
                } else {
                    // The progress dialog opens before the request, which goes through the
                    // DataCener singleton's client rather than the activity's dataCenter field and
                    // uses the demand id of the loaded detail.
                    detail.progressDialog.show();
                    DataCener.getInstance().getNetClient().teachersOneLiveMessage(detail.recruitmentDetail.getDemand_id(), jContent);
                }
            }
        } else {
            Intent loginIntent = new Intent(detail, ActivityLogin.class);
            detail.startActivity(loginIntent);
            Toast.makeText(detail, "请先登陆", 500).show();
        }
    }
}
