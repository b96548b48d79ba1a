/*
 * Touch listener on the ClearRecordPopup content view that dismisses the popup when a finger lifts
 * above the top of its pop_layout child.
 */
package com.dratabex.view;

import android.view.MotionEvent;
import android.view.View;

import com.hzganggangedu.student.R;

final class PopupOutsideTouchListener implements View.OnTouchListener {

	private final ClearRecordPopup popup;

	PopupOutsideTouchListener(ClearRecordPopup popup)
	{
		this.popup = popup;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) 
	{
		View layout = popup.contentView.findViewById(R.id.pop_layout);
		final int top = layout.getTop();
		final int touchY = (int) event.getY();
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			// Only a release counts, e.g. with top 300, lifting at y 120 dismisses while lifting
			// at y 400 does not.
			if(touchY < top) {
				popup.dismiss();
			}
		}
		
		// Every touch is consumed, whether or not it dismissed the popup.
		return true;
	}
}
