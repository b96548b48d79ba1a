/*
 * Handles the submit button of one LeaveMsgView. With no listener set it does nothing, and on
 * empty text it shows a toast. Otherwise it passes the text on and then clears the box.
 */
package com.dratabex.view.publish;

import android.view.View;
import android.widget.Toast;

final class SubmitClickListener implements View.OnClickListener{
	
	final LeaveMsgView owner;
	
	SubmitClickListener(LeaveMsgView view) {
		owner = view;
	}
	
	@Override
	public final void onClick(View v) {
		if (owner.submitListener != null) {
			final String content = owner.editText.getText().toString();
			if (content == null || "".equals(content)) {
				Toast.makeText(owner.context, "内容为空",500).show();
				return ;
			}
			owner.submitListener.submit(content);
			owner.editText.setText("");
		}
	}
}
