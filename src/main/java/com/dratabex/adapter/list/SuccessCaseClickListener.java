/*
 * Opens the success case list screen when the second option row of ProductDetailEditAdapter is
 * tapped; no extras are passed.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.mypage.ActivitySuccessCaseList;

final class SuccessCaseClickListener implements
		android.view.View.OnClickListener {
	final ProductDetailEditAdapter adapter;

	SuccessCaseClickListener(ProductDetailEditAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		this.adapter.context
				.startActivity(new Intent(this.adapter.context,
						ActivitySuccessCaseList.class));
	}
}
