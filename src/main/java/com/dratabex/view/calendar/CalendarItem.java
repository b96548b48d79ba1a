/*
 * Builds one day cell for a month grid: a centered text label with an icon view drawn over it,
 * both filling the cell. The two children exist from construction but are attached only when
 * setLayoutParams runs, so a cell stays empty until it is given layout params.
 */
package com.dratabex.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class CalendarItem extends RelativeLayout {

	private TextView iconView;
	private TextView labelView;

	public CalendarItem(final Context context) {
		super(context);
		iconView = new TextView(context);
		labelView = new TextView(context);
		labelView.setGravity(Gravity.CENTER);
		iconView.setGravity(Gravity.CENTER);
	}

	public CalendarItem(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		iconView = new TextView(context);
		labelView = new TextView(context);
		labelView.setGravity(Gravity.CENTER);
		iconView.setGravity(Gravity.CENTER);
	}

	public final void clearStatus() {
		iconView.setBackgroundResource(R.drawable.image_none);
	}

	/**
	 * Codes 0, 1 and 2 pick fixed drawables. Any other value is passed on as a drawable resource
	 * id itself, so it has to be a valid one.
	 */
	public final void setStatus(final int status) {
		switch (status) {
			case 0:
				iconView.setBackgroundResource(R.drawable.image_none);
				break;
			case 1:
				iconView.setBackgroundResource(R.drawable.calendar_item_status1);
				break;
			case 2:
				iconView.setBackgroundResource(R.drawable.calendar_item_status2);
				break;
			default:
				iconView.setBackgroundResource(status);
		}
	}

	public final void setContentText(final String text) {
		labelView.setText(text);
	}

	public final void setTextColor(final int color) {
		labelView.setTextColor(color);
	}

	@Override
	public void setLayoutParams(final ViewGroup.LayoutParams layoutParam) {
		super.setLayoutParams(layoutParam);

		LayoutParams labelParams = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		labelView.setLayoutParams(labelParams);

		LayoutParams statusParams = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		iconView.setLayoutParams(statusParams);
		
		// Clearing first keeps repeated calls from adding the children twice. iconView is added
		// last so it draws above the label.
		removeAllViews();
		addView(labelView);
		addView(iconView);
	}
}
