/*
 * Click listener that cancels the SignDialog it was built with.
 */
package com.dratabex.view;

import android.view.View;

final class SignCancelListener implements View.OnClickListener {

	final SignDialog dialog;
	
	SignCancelListener(SignDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v)
	{
		dialog.cancel();
	}
}
