/*
 * Serves MsgListFragment's pull-to-refresh by asking chatService for the message user list with
 * the fragment's tag, pageStart and pageSize.
 */
package com.dratabex.activity.tutor.click;

import android.widget.ListView;

import com.dratabex.view.pulltorefresh.PullToRefreshListener;

final class MsgRefreshListener implements PullToRefreshListener<ListView> {
    final MsgListFragment fragment;

    MsgRefreshListener(com.dratabex.activity.tutor.click.MsgListFragment msgListFragment)
    {
        super();
        fragment = msgListFragment;
    }

    @Override
    public final void onRefresh()
    {
        // Pull-down and load-more send the identical request, and neither changes pageStart here,
        // so both ask for the same page.
        fragment.chatService.messageUserList(fragment.tag, fragment.pageStart, fragment.pageSize);
    }

    @Override
    public final void onLoadMore()
    {
        fragment.chatService.messageUserList(fragment.tag, fragment.pageStart, fragment.pageSize);
    }
}
