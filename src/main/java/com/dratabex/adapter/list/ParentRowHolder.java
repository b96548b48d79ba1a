package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one parent row, kept as the row's tag.
 */
final class ParentRowHolder {
	final ImageView avatarView;
	final TextView nameView;
	final TextView detailView;

	ParentRowHolder(ImageView avatarView, TextView nameView, TextView detailView) {
		this.avatarView = avatarView;
		this.nameView = nameView;
		this.detailView = detailView;
	}
}
