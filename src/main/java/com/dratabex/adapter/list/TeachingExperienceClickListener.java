/*
 * Opens the teaching experience list screen when the first option row of ProductDetailEditAdapter
 * is tapped; no extras are passed.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.mypage.ActivityTeachingExperienceList;

final class TeachingExperienceClickListener implements
		android.view.View.OnClickListener {
	final ProductDetailEditAdapter adapter;

	TeachingExperienceClickListener(ProductDetailEditAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		this.adapter.context.startActivity(new Intent(this.adapter.context,
				ActivityTeachingExperienceList.class));
	}
}
