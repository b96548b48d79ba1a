/*
 * Opens the day-evaluation screen, passing the whole order detail as "bean" and, as "teach", the
 * track at the row position held in the clicked view's plain tag.
 */
package com.dratabex.adapter.order2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dratabex.activity.tutor.mine.ActivityDayEvaluate;

/**
 * 说明：去评价按钮点击事件监听器类
 *
 */
final class EvaluateClickListener implements OnClickListener {
	final TeachingTrackAdapter adapter;
	
	EvaluateClickListener(TeachingTrackAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View view) {
		int index = (Integer) view.getTag();
		Intent intent = new Intent(
				adapter.context, ActivityDayEvaluate.class);

		intent.putExtra("bean", adapter.orderDetail);
		// getTrack subtracts one, because row 0 of TeachingTrackAdapter is the header.
		intent.putExtra("teach", adapter.getTrack(index));
		adapter.context.startActivity(intent);
	}
}
