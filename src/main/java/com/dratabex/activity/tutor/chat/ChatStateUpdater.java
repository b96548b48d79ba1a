/*
 * Runnable that walks the chat's whole message list, moves each message in state 100 to state 400
 * and then has the message adapter redraw the list.
 */
package com.dratabex.activity.tutor.chat;

import com.dratabex.database.chat.MessageSerializableBean;

import java.sql.SQLException;

final class ChatStateUpdater implements Runnable {
    final ActivityStudentChat chat;

    ChatStateUpdater(ActivityStudentChat chat) {
        this.chat = chat;
    }

    public final void run() {
        for(MessageSerializableBean message: chat.messages) {
            if(message.getState() == 100) {
                message.setState(400);
                // The database row is found by timestamp, so a message without one is changed only
                // in memory.
                if(message.getTimestamp() != null) {
                    try {
                        chat.chatMessageDao.updateState(400, message.getTimestamp());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        chat.messageAdapter.notifyDataSetChanged();
    }
}
