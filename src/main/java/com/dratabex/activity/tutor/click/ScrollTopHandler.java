/*
 * Places the owner's top condition frame using msg.what as its top margin in pixels, never less
 * than tabHeight. Once the margin passes tabHeight, msg.arg1 decides visibility.
 */
package com.dratabex.activity.tutor.click;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

final class ScrollTopHandler extends Handler {

	final MainIndexFragment owner;

	ScrollTopHandler(MainIndexFragment owner) {
		this.owner = owner;
	}

	//consume message, move TopCondition
	@Override
	public void handleMessage(Message msg) {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// For example, with tabHeight 100, what 40 gives margin 100 and a visible frame whatever
		// arg1 is, while what 250 gives margin 250, visible only when arg1 is 1.
		if (msg.what < owner.tabHeight) {
			lp.topMargin = owner.tabHeight;
			owner.topConditionFrame.setVisibility(View.VISIBLE);
		} else {
			lp.topMargin = msg.what;
			if (msg.arg1 == 1) {
				owner.topConditionFrame.setVisibility(View.VISIBLE);
			} else {
				owner.topConditionFrame.setVisibility(View.GONE);
			}
		}
		owner.topConditionFrame.setLayoutParams(lp);
	}
}
