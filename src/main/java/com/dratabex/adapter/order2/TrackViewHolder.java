/*
 * Holds one track row's child views; TeachingTrackAdapter stores it as the row view's plain tag
 * and reads it back when that view is recycled.
 */
package com.dratabex.adapter.order2;

import android.widget.ImageView;
import android.widget.TextView;

import com.dratabex.view.bar.StarBar;

/**
 * 说明 : 教学轨迹适配器Adapter优化类
 */
final class TrackViewHolder {
	TextView signOnText;
	TextView signOffText;
	TextView contentText;
	TextView parentReviewText;
	TextView timeText;
	TextView statusText;
	StarBar starBar;
	ImageView icon;
	final TeachingTrackAdapter adapter;
	
	TrackViewHolder(TeachingTrackAdapter adapter) {
		this.adapter = adapter;
	}
}
