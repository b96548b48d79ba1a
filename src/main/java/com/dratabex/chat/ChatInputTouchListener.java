/*
 * On a touch, calls the input panel's hidePanels, hides the soft keyboard, moves focus to the
 * message list and makes inputEdit unfocusable until ChatFocusTouchListener restores it; returning
 * false leaves the touch to the view.
 */
package com.dratabex.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ChatInputTouchListener implements View.OnTouchListener {
	final ChatComponents chat;
	
	public ChatInputTouchListener(ChatComponents components) {
		chat = components;
	}

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
    	chat.inputPanel.hidePanels();
    	chat.inputManager.hideSoftInputFromWindow(chat.inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    	chat.messageList.requestFocus();
    	chat.inputEdit.setFocusable(false);
    	return false;
    }
}
