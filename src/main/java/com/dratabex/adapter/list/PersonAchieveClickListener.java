/*
 * Opens the personal achievement list screen when the third option row of ProductDetailEditAdapter
 * is tapped; no extras are passed.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.mypage.ActivityPersonAchieveList;

final class PersonAchieveClickListener implements
		android.view.View.OnClickListener {
	final ProductDetailEditAdapter adapter;

	PersonAchieveClickListener(ProductDetailEditAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		this.adapter.context.startActivity(new Intent(this.adapter.context,
				ActivityPersonAchieveList.class));
	}
}
