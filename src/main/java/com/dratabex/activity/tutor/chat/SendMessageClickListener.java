/*
 * Send-button handler for the student chat. When the input holds non-blank text, it sends that
 * text through the chat DAO into the in-memory message list, records it as the latest entry for
 * the partner in the chat user manager and refreshes the chat; blank input only gets a toast.
 */
package com.dratabex.activity.tutor.chat;

import android.view.View;
import android.widget.Toast;

import com.dratabex.common.CommonUtils;

public final class SendMessageClickListener implements android.view.View.OnClickListener {
    final ActivityStudentChat chat;

    public SendMessageClickListener(ActivityStudentChat chat) {
        this.chat = chat;
    }

    public final void onClick(View v) {
        if(this.chat.inputEdit.getText().toString().trim() != null && !this.chat.inputEdit.getText().toString().trim().equals("")) {
            if(this.chat.inputEdit.getText() != null) {
                // The untrimmed text is sent, so leading and trailing spaces are kept.
                this.chat.chatDao.sendText(this.chat.inputEdit.getText().toString(), this.chat.messages, this.chat.nickname, ActivityStudentChat.pushUserId);
                this.chat.chatUserManager.updateTheLastBean(false, ActivityStudentChat.pushUserId, this.chat.inputEdit.getText().toString(), CommonUtils.getCurrentTime(), "0");
                this.chat.refreshChat();
            }

            // With pending code 3025, the user list is requested first if the user manager does
            // not know the partner, and then the pending message is sent.
            if(this.chat.pendingCode == 3025) {
                if(!this.chat.chatUserManager.isExist(ActivityStudentChat.pushUserId)) {
                    this.chat.dataCenter.getNetClient().messageUserList(ActivityStudentChat.logTag, this.chat.messageOffset, this.chat.pageSize);
                }

                ActivityStudentChat.sendPendingMessage(this.chat);
            }

        } else {
            Toast.makeText(this.chat.appContext, "消息内容不为空", Toast.LENGTH_SHORT).show();
        }
    }
}
