package com.dratabex.view;

import android.view.View;

import com.dratabex.edututors.DataCener;

import java.util.Date;

final class SignConfirmListener implements View.OnClickListener
{
	final SignDialog dialog;
	
	SignConfirmListener(SignDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v)
	{
		// Sends "1" when isOuted is set and "0" otherwise, stamped with the current epoch
		// milliseconds.
		if(dialog.isOuted)
		{
			DataCener dataCenter = DataCener.getInstance();
			dataCenter.getNetClient().signTutor(dialog.row.getTeachplantimeid(), 
					new Date().getTime(), dialog.address , "1");
		}
		else
		{
			DataCener dataCenter = DataCener.getInstance();
			dataCenter.getNetClient().signTutor(dialog.row.getTeachplantimeid(), 
					new Date().getTime(), dialog.address , "0");
		}
		// The dialog closes as soon as signTutor returns, whatever the outcome.
		dialog.cancel();
	}
}
