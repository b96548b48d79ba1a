/*
 * Submit handler for the failed-verification dialog: it dismisses that dialog, then starts the
 * first verification screen using the adapter context reached through the owning click listener.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.mine.ActivityAuthOne;
import com.dratabex.view.dialog.MyDialog;

final class AuthFailDialogListener implements View.OnClickListener
{
	final AuthClickListener authListener;
	final MyDialog dialog;
	AuthFailDialogListener(AuthClickListener authListener, MyDialog dialog)
	{
		this.authListener = authListener;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
		authListener.adapter.context.startActivity(new Intent(authListener.adapter.context, ActivityAuthOne.class));
	}
}
