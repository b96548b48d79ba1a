/*
 * In edit mode, a tap collapses the tapped row over 200 ms and deletes its watcher when the
 * animation ends. The size check skips a tag position that no longer falls inside the list.
 */
package com.dratabex.adapter.list;

import android.view.View;
import android.view.animation.Animation;

import com.hzganggangedu.student.R;

final class WatchMeDeleteClickListener implements View.OnClickListener {
	final WatchMeListAdapter adapter;

	WatchMeDeleteClickListener(WatchMeListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		int position = (Integer) v.getTag(R.id.activity_map_local);
		if (position < adapter.watchers.size()) {
			Animation.AnimationListener listener = new WatchMeAnimationListener(adapter, position, v);
			// Measured before animating, because the slide shrinks the height to zero from this
			// value.
			int height = v.getMeasuredHeight();
			Animation anim = new WatchMeSlideAnimation(adapter, v, height);
			anim.setAnimationListener(listener);
			anim.setDuration(200L);
			v.startAnimation(anim);
		}
	}
}
