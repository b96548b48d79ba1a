/*
 * Click handler that switches ChatComponents.mode between 5 and 3 by asking dataDao.setInputMode
 * to reconfigure the input widgets, then storing the mode that call returns.
 */
package com.dratabex.chat;

import android.view.View;

/**
 * 消息编辑模式切换监听器
 */
public final class ModeToggleClickListener implements android.view.View.OnClickListener {

    final ChatComponents owner;

    public ModeToggleClickListener(ChatComponents owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        // 在模式 5 与模式 3 之间切换
        if (this.owner.mode == 5) {
            // Only a stored 5 leads to 3; any other value, such as 2 set by
            // StatusToggleClickListener, requests 5. The same widgets are passed in both cases;
            // only the target mode differs.
            owner.mode = owner.dataDao.setInputMode(
                    owner.soundButton,
                    owner.keyboardButton,
                    owner.inputBar,
                    owner.talkButton,
                    owner.emojiPager,
                    owner.pageIndicator,
                    owner.extendPanel,
                    owner.inputManager,
                    owner.inputEdit,
                    3);
        } else {
            owner.mode = owner.dataDao.setInputMode(
                    owner.soundButton,
                    owner.keyboardButton,
                    owner.inputBar,
                    owner.talkButton,
                    owner.emojiPager,
                    owner.pageIndicator,
                    owner.extendPanel,
                    owner.inputManager,
                    owner.inputEdit,
                    5);
        }
    }

}
