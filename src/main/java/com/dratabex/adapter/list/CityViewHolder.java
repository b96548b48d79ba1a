package com.dratabex.adapter.list;

import android.widget.TextView;

/**
 * Views of one city row, kept as the row's tag.
 */
final class CityViewHolder {
	final TextView sectionView;
	final TextView nameView;

	CityViewHolder(TextView sectionView, TextView nameView) {
		this.sectionView = sectionView;
		this.nameView = nameView;
	}
}
