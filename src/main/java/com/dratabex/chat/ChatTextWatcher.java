package com.dratabex.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ChatTextWatcher implements TextWatcher {
	final ChatComponents chat;
	
	public ChatTextWatcher(ChatComponents components) {
		chat = components;
	}

    /**
     * Any change shows the send label and hides the voice icon, except the case below.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {    
    	chat.sendLabel.setVisibility(View.VISIBLE);
		chat.moreButton.setVisibility(View.GONE);
		
		// A change at position 0 that inserts nothing and leaves the field empty, such as clearing
		// the field, shows the voice icon again.
		if ((start==0) && (count==0) && (s.length()==0)) {
			chat.sendLabel.setVisibility(View.GONE);
			chat.moreButton.setVisibility(View.VISIBLE);
		}
    }
    

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}


    @Override
    public final void afterTextChanged(Editable s) {}
}
