/*
 * Sends the text of the join content field through the activity's network client as the new
 * content of the message identified by messageId, with no login or length checks.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;

final class ReleaseDetailCommentListener implements View.OnClickListener {
	final ActivityReleaseDetail detail;
    
    ReleaseDetailCommentListener(ActivityReleaseDetail activity) {
        detail = activity;
    }

    @Override
    public final void onClick(View view) {
        detail.netClient.editOneMessage(detail.messageId, detail.joinContent.getText().toString());
    }
}
