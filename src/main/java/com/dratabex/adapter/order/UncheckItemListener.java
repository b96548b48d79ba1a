/*
 * Click handler that clears one subject's checked flag, using the clicked view's Integer tag as
 * the index, then calls the adapter's check().
 */
package com.dratabex.adapter.order;

import android.view.View;

/** 反选科目 */
final class UncheckItemListener implements View.OnClickListener {
	final OrderOrderAdapter_P adapter;

	UncheckItemListener(OrderOrderAdapter_P adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		int index = (Integer) view.getTag();
		adapter.subjectChecked[index] = false;
		adapter.check();
	}
}
