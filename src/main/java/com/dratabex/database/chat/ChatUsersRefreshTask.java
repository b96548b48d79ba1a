/*
 * Collects system rows, then ggkf rows, then person rows from ChatUsersDao and attaches each row's
 * last message from LastMessageDao. It posts the list as a ChatUsersEvent with code 200 and
 * hasMore set to forceRefresh. On any exception the error is printed and no event is posted.
 */
package com.dratabex.database.chat;

import de.greenrobot.event.EventBus;

import com.dratabex.common.CommonUtils;
import com.dratabex.eventbus.event.chat.ChatUsersEvent;

import java.util.ArrayList;

final class ChatUsersRefreshTask implements Runnable {
    final ChatUsersDao owner;
    final boolean forceRefresh;

    ChatUsersRefreshTask(ChatUsersDao owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        try {
            ArrayList<ChatUsersBean> users = new ArrayList<ChatUsersBean>();
            // The order of these addAll calls is the order of the posted list.
            users.addAll(owner.querySystemList());
            users.addAll(owner.queryGgkfList());
            users.addAll(owner.queryPersonList());

            LastMessageDao lastMessageDao = LastMessageDao
                    .getInstance(owner.context);
            for (int i = 0; i < users.size(); i++) {
                // Rows with an empty uniqueuserid keep commentmsg null.
                if (!CommonUtils
                        .isEmpty((Object) users.get(i).getUniqueuserid())) {
                    users.get(i).setCommentmsg(
                            lastMessageDao.findByObjectPushUserId(users
                                    .get(i).getUniqueuserid()));
                }
            }

            ChatUsersEvent event = new ChatUsersEvent();
            event.setChatUsers(users);
            event.setCode(200);
            event.setHasMore(forceRefresh);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
