package com.dratabex.view.dialog;

import android.content.DialogInterface;

final class TimeItemClickListener implements DialogInterface.OnClickListener {
	final TimeSlotClickListener outer;
	final int position;

	TimeItemClickListener(TimeSlotClickListener listener, int slot) {
		super();
		outer = listener;
		position = slot;
	}

	/**
	 * which is the list position, mapped through hourValues, so picking "无" stores null. check()
	 * then clamps the hours and redraws.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		outer.dialog.timeBean.setTime(position,
				outer.dialog.hourValues[position][which]);
		outer.dialog.check();
	}
}
