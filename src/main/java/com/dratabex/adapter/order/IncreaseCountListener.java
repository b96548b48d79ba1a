package com.dratabex.adapter.order;

import android.view.View;

final class IncreaseCountListener implements View.OnClickListener {
	final OrderOrderAdapter_P adapter;

	IncreaseCountListener(OrderOrderAdapter_P adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// There is no upper bound; empty or non-integer text counts as 0.
		Integer hours;
		try {
			hours = Integer.valueOf(adapter.hoursInput.getText().toString()) + 1;
		} catch (NumberFormatException e) {
			hours = 1;
		}
		adapter.hoursInput.setText(hours.toString());
	}
}
