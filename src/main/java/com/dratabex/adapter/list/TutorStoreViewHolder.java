package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.dratabex.view.bar.StarBar;

/**
 * Views of one tutor row, found once at inflation and kept as the row's tag.
 */
final class TutorStoreViewHolder {
	final TutorStoreAdapter adapter;

	ImageView avatarView;
	TextView nameView;
	TextView iconView;
	TextView salaryView;
	TextView lengthView;
	TextView subjectView;
	TextView subject2View;
	TextView sexView;
	StarBar starBar;
	TextView schoolView;
	TextView bak1View;
	TextView bak2View;

	TutorStoreViewHolder(TutorStoreAdapter adapter) {
		this.adapter = adapter;
	}
}
