/*
 * Key listener for a non-cancelable loading dialog that makes the back key close it.
 */
package com.dratabex.edututors;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 加载对话框的返回键：对话框不可取消，按返回键时关闭它。
 */
final class BackKeyListener implements DialogInterface.OnKeyListener {
	final DataCener owner;
	final Context context;

	BackKeyListener(DataCener dataCener, Context ctx) {
		this.owner = dataCener;
		this.context = ctx;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Other keys return false so the dialog still handles them normally.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		// Both down and up events are consumed, but only the up event dismisses, so one press
		// dismisses once.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			dialog.dismiss();
		}
		return true;
	}
}
