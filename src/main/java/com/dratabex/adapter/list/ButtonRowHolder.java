package com.dratabex.adapter.list;

import android.widget.Button;
import android.widget.TextView;

/**
 * A holder that caches references to the labels and the button of a button
 * row item.
 */
final class ButtonRowHolder {
	Button actionButton;
	TextView descriptionView;
	TextView addressView;
	TextView timeRangeView;
	/**
	 * Adapter that created this holder, fixed at construction.
	 */
	final TeachingExperienceListAdapter owner;

	private ButtonRowHolder(TeachingExperienceListAdapter adapter) {
		owner = adapter;
	}

	/**
	 * The byte argument is never read; it only selects this constructor.
	 */
	ButtonRowHolder(TeachingExperienceListAdapter adapter, byte ignored) {
		this(adapter);
	}
}
