package com.dratabex.view.table;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratabex.rbean.main.person.info.DateTimeItem;

public class TeachTitmeTableTextView extends LinearLayout {

	TextView timeText;

	TextView titleText;

	boolean clicked;

	View.OnClickListener clickListener;

	/**
	 * 尺寸变化后重新调整显示的文字
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Posting defers the text resize to a later message-loop turn, after the current layout
		// pass.
		post(new EllipsizeRunnable(this));
	}

	protected TeachTitmeTableTextView() {
		super(null);
	}

	/**
	 * Shows the whole title on as many lines as it needs, so its line count can be measured
	 * before it is collapsed again. The view's tag must be its DateTimeItem.
	 */
	static void clearTitleState(TeachTitmeTableTextView view) {
		DateTimeItem item = (DateTimeItem) view.getTag();
		view.titleText.setMaxLines(Integer.MAX_VALUE);
		view.titleText.setText(item.getContent());
	}

}
