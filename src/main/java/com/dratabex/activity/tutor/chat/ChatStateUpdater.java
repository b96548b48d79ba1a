package com.dratabex.activity.tutor.chat;

import com.dratabex.database.chat.MessageSerializableBean;

import java.sql.SQLException;

/**
 * Moves every message in state 100 to 400 in memory, then redraws the list once. The database row
 * is updated only when the message has a timestamp, because that is the value passed to
 * updateState.
 */
final class ChatStateUpdater implements Runnable {
    final ActivityStudentChat chat;

    ChatStateUpdater(ActivityStudentChat chat) {
        this.chat = chat;
    }

    public final void run() {
        for(MessageSerializableBean b: chat.messages) {
            if(b.getState() == 100) {
                b.setState(400);
                if(b.getTimestamp() != null) {
                    try {
                        chat.chatMessageDao.updateState(400, b.getTimestamp());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        chat.messageAdapter.notifyDataSetChanged();
    }
}
