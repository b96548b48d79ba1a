/*
 * Click handler that lowers the hours count in the adapter's hoursInput field by one, never
 * letting the shown value fall below 1.
 */
package com.dratabex.adapter.order;

import android.view.View;

final class DecreaseCountListener implements View.OnClickListener {
	final OrderOrderAdapter_P adapter;

	DecreaseCountListener(OrderOrderAdapter_P adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		Integer hours;
		try {
			hours = Integer.valueOf(adapter.hoursInput.getText().toString()) - 1;
		} catch (NumberFormatException e) {
			hours = 0;
		}
		// Empty or unparsable text counts as 0 after the step; "3" becomes 2, while "1" or "abc"
		// both end at 1.
		if (hours <= 0) {
			adapter.hoursInput.setText(String.valueOf(1));
		} else
			adapter.hoursInput.setText(hours.toString());
	}
}
