package com.dratabex.database.chat;

import de.greenrobot.event.EventBus;

import com.dratabex.common.CommonUtils;
import com.dratabex.eventbus.event.chat.ChatUsersEvent;

import java.util.ArrayList;

/**
 * Builds the full chat list for the event: system rows first, then ggkf rows, then person rows
 * newest first.
 */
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
            ArrayList<ChatUsersBean> arrayList = new ArrayList<ChatUsersBean>();
            arrayList.addAll(owner.querySystemList());
            arrayList.addAll(owner.queryGgkfList());
            arrayList.addAll(owner.queryPersonList());

            LastMessageDao comment = LastMessageDao
                    .getInstance(owner.context);
            // Rows with an empty uniqueuserid get no lookup, and their commentmsg stays null.
            for (int i = 0; i < arrayList.size(); i++) {
                if (!CommonUtils
                        .isEmpty((Object) arrayList.get(i).getUniqueuserid())) {
                    arrayList.get(i).setCommentmsg(
                            comment.findByObjectPushUserId(arrayList
                                    .get(i).getUniqueuserid()));
                }
            }

            // Status 200 is the only status set here. If any query above throws, the exception is
            // printed and no event is built.
            ChatUsersEvent event = new ChatUsersEvent();
            event.setChatUsers(arrayList);
            event.setCode(200);
            event.setHasMore(forceRefresh);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
