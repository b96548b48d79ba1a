/*
 * When a row's collapse animation ends, it removes the watcher at the position captured at click
 * time, marks the row's holder dismissed so getView inflates a new view instead of reusing the
 * collapsed one, and redraws the list.
 */
package com.dratabex.adapter.list;

import android.view.View;
import android.view.animation.Animation;

final class WatchMeAnimationListener implements Animation.AnimationListener {
	final WatchMeListAdapter adapter;
	final View itemView;
	final int position;

	WatchMeAnimationListener(WatchMeListAdapter adapter, int position, View itemView) {
		this.adapter = adapter;
		this.position = position;
		this.itemView = itemView;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		adapter.watchers.remove(position);
		((WatchMeViewHolder) itemView.getTag()).dismissed = true;
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
