/*
 * Click handler that requests mode 3 from dataDao.setInputMode whatever the current mode is and
 * stores the mode the call returns in ChatComponents.mode; unlike the toggle listeners it never
 * picks another target.
 */
package com.dratabex.chat;

import android.view.View;

/**
 * 将输入模式切换回模式 3
 */
public final class StatusResetClickListener implements View.OnClickListener {

    final ChatComponents owner;

    public StatusResetClickListener(final ChatComponents owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View arg0) {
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
    }

}
