package com.dratabex.activity.info;

import android.content.Intent;
import android.view.View;

/**
 * 编辑主页：opens the edit page of the tutor's own detail page. The edit page reuses this layout
 * and hides this button.
 */
final class CollectClickListener implements View.OnClickListener {

	final ActivityTProductDetail3 activity;

	CollectClickListener(ActivityTProductDetail3 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, ActivityTProductDetailEdit.class);
		activity.startActivity(intent);
	}
}
