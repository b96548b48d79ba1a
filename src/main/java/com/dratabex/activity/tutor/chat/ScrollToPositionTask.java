/*
 * Runnable that selects a position fixed at construction in the chat's list view, so the scroll
 * can be handed off as a task.
 */
package com.dratabex.activity.tutor.chat;

final class ScrollToPositionTask implements Runnable {
    final ActivityStudentChat chat;
    final int position;

    ScrollToPositionTask(ActivityStudentChat chat, int position) {
        this.chat = chat;
        this.position = position;
    }

    public final void run() {
        this.chat.chatList.setSelection(this.position);
    }
}
