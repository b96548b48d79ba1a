/*
 * Opens the self-introduction screen when the fourth option row of ProductDetailEditAdapter is
 * tapped. It passes the adapter's teacherInfo as the "bean" extra.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.mypage.ActivitySelfIntroduction;

final class SelfIntroductionClickListener implements
		android.view.View.OnClickListener {
	final ProductDetailEditAdapter adapter;

	SelfIntroductionClickListener(ProductDetailEditAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		this.adapter.context.startActivity(new Intent(this.adapter.context,
				ActivitySelfIntroduction.class).putExtra("bean",this.adapter.teacherInfo));
	}
}
