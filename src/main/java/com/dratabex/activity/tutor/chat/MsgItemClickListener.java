/*
 * Item-click handler for the message list screen that shows a short toast from that activity's
 * context whenever any row is tapped; the position and id are not used.
 */
package com.dratabex.activity.tutor.chat;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class MsgItemClickListener implements AdapterView.OnItemClickListener {
    final TActivityMyMsgList activity;

    MsgItemClickListener(TActivityMyMsgList activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Toast.makeText(this.activity.context, "", Toast.LENGTH_SHORT).show();
    }
}
