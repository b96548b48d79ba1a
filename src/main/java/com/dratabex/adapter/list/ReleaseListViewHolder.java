/*
 * Caches the views of one ReleaseListAdapter row so a recycled row skips its findViewById lookups.
 * The adapter fills these fields when it first inflates a row, stores the holder in the row's tag,
 * and rebinds them on each getView.
 */
package com.dratabex.adapter.list;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ReleaseListViewHolder {
	Button actionButton;
	LinearLayout courseLayout;
	LinearLayout teacherLayout;
	TextView tradeStatus;
	ImageView statusIcon;
	TextView subject;
	TextView evaluation;
	TextView price;
	TextView soldHours;
	ImageView avatarView;
	TextView teacherName;
	TextView totalHours;
	TextView updateTime;
	View divider;
	FrameLayout frame;
	TextView title;
	final ReleaseListAdapter owner;
	ReleaseListViewHolder(ReleaseListAdapter adapter)
    {
        super();
        owner = adapter;
    }
}
