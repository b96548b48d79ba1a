/*
 * Pull-to-refresh callbacks for the message list: refresh clears the activity's message list
 * before calling loadMessages, while load-more calls loadMessages with the list left as it is.
 */
package com.dratabex.activity.tutor.chat;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class MsgRefreshListener implements PullToRefreshListener<ListView> {
    final TActivityMyMsgList activity;

    MsgRefreshListener(TActivityMyMsgList activity) {
        this.activity = activity;
    }

    public final void onRefresh() {
        this.activity.msgList.clear();
        this.activity.loadMessages();
    }

    public final void onLoadMore() {
        this.activity.loadMessages();
    }
}
