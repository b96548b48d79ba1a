/*
 * Click listener that dismisses the ClearRecordPopup it was built with; ClearRecordPopup attaches
 * it to its cancel button.
 */
package com.dratabex.view;

import android.view.View;

final class PopupCancelListener implements View.OnClickListener {

	final ClearRecordPopup popup;

	PopupCancelListener(ClearRecordPopup popup)
	{
		this.popup = popup;
	}
	
	@Override
	public final void onClick(View v)
	{
		popup.dismiss();
	}
}
