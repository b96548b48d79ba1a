/*
 * Builds a horizontal row in code rather than from a layout. The row holds a black subject label
 * followed by a delete icon, and both are vertically centered. setSubject only changes the label's
 * text.
 */
package com.dratabex.view.order;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class OrderSubjectView extends LinearLayout {
	private TextView subjectView;
	private TextView deleteView;

	private Context context;

	public OrderSubjectView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public OrderSubjectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	private void initViews() {
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		subjectView = new TextView(context);
		subjectView.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		subjectView.setTextColor(Color.BLACK);

		deleteView = new TextView(context);
		// The size is 30 by 30 raw pixels, not density-independent units, so the icon's physical
		// size changes with screen density.
		deleteView.setLayoutParams(new LayoutParams(30, 30));
		deleteView.setBackgroundResource(R.drawable.delete_icon);

		// The order of the addView calls puts the label to the left of the icon.
		addView(subjectView);
		addView(deleteView);
	}

	public final void setSubject(String subject) {
		subjectView.setText(subject);
	}
}
