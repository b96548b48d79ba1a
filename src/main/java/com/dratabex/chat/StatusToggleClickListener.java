/*
 * Click handler that switches ChatComponents.mode between 2 and 3 through dataDao.setInputMode,
 * storing whatever mode that call returns rather than the one it asked for.
 */
package com.dratabex.chat;

import android.view.View;

public final class StatusToggleClickListener implements android.view.View.OnClickListener {

    final ChatComponents owner;

    public StatusToggleClickListener(final ChatComponents owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        // 在模式 2 与模式 3 之间切换
        if (this.owner.mode == 2) {
            // Only a stored 2 leads to 3; every other value, including 5 from
            // ModeToggleClickListener, requests 2, so a click in mode 5 goes straight to 2 rather
            // than back to 3.
            this.owner.mode = this.owner.dataDao.setInputMode(
                    this.owner.soundButton,
                    this.owner.keyboardButton,
                    this.owner.inputBar,
                    this.owner.talkButton,
                    this.owner.emojiPager,
                    this.owner.pageIndicator,
                    this.owner.extendPanel,
                    this.owner.inputManager,
                    this.owner.inputEdit,
                    3);
        } else {
            this.owner.mode = this.owner.dataDao.setInputMode(
                    this.owner.soundButton,
                    this.owner.keyboardButton,
                    this.owner.inputBar,
                    this.owner.talkButton,
                    this.owner.emojiPager,
                    this.owner.pageIndicator,
                    this.owner.extendPanel,
                    this.owner.inputManager,
                    this.owner.inputEdit,
                    2);
        }
    }
}
