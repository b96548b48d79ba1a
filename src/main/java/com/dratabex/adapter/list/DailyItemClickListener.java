/*
 * Opens the daily settlement detail screen for a tapped row: it reads the row position stored on
 * the view, finds that entry in the adapter's list and passes its end-of-day id as "endofdayid".
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.order.ActivityDailyDetail;

final class DailyItemClickListener implements View.OnClickListener {
	final DailyListAdapter adapter;

	DailyItemClickListener(DailyListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		int position = (Integer) v.getTag(R.id.action_settings);
		Intent intent=new Intent(adapter.context, ActivityDailyDetail.class);
		intent.putExtra("endofdayid", adapter.endOfDayList.get(position).getEndofdayid());
		adapter.context.startActivity(intent);
	}
}
