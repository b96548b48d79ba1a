/*
 * Item click listener for an adapter view whose onItemClick does nothing, so item taps trigger no
 * action.
 */
package com.dratabex.activity.tutor.click;

import android.view.View;
import android.widget.AdapterView;

final class EmptyItemClickListener implements AdapterView.OnItemClickListener {

	final MainIndexFragment owner;

	EmptyItemClickListener(MainIndexFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
}
