/*
 * Activity for the calendar page; it shows the parent_mine_teach layout, the same layout
 * ActivityMineTeach uses, without binding any of its views.
 */
package com.dratabex.activity.parent.mine;

import android.app.Activity;
import android.os.Bundle;

import com.hzganggangedu.student.R;

/**
 *	 实现我的日历
 */
public class ActivityMineCalendar extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parent_mine_teach);
	}
}
