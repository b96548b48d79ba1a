/*
 * On a touch, calls the input panel's hidePanels and makes inputEdit focusable and focused again,
 * undoing ChatInputTouchListener; returning false lets the view still handle the touch.
 */
package com.dratabex.chat;

import android.view.MotionEvent;
import android.view.View;

public final class ChatFocusTouchListener implements View.OnTouchListener {
	final ChatComponents chat;
	
	public ChatFocusTouchListener(ChatComponents components) {
		chat = components;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		chat.inputPanel.hidePanels();
		chat.inputEdit.setFocusable(true);
		chat.inputEdit.setFocusableInTouchMode(true);
		chat.inputEdit.requestFocus();
		
		return false;
	}
}
