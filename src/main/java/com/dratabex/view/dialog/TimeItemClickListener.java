package com.dratabex.view.dialog;

import android.content.DialogInterface;

final class TimeItemClickListener implements DialogInterface.OnClickListener {
	final TimeSlotClickListener outer;
	final int position;

	TimeItemClickListener(TimeSlotClickListener timeSlotClickListener2, int pos) {
		super();
		outer = timeSlotClickListener2;
		position = pos;
	}

	/**
	 * arg1 is the list position, mapped through hourValues, so picking "无" stores null. check()
	 * then clamps the hours and redraws.
	 */
	public final void onClick(DialogInterface dDlg, int arg1) {
		outer.dialog.timeBean.setTime(position,
				outer.dialog.hourValues[position][arg1]);
		outer.dialog.check();
	}
}
