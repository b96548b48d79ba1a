package com.dratabex.adapter.order;

import android.widget.TextView;

/**
 * Views of the order information layout (orders_pay_*). The adapter creates it once and points
 * its fields at each newly inflated layout.
 */
final class OrderInfoHolder {
	final ModeSwitchAdapter adapter;

	TextView subjectView;
	TextView priceView;
	TextView hourView;
	TextView addressView;
	TextView tutorNameView;
	TextView tutorPhoneView;
	TextView orderNumberView;
	TextView createTimeView;
	TextView statusView;
	TextView sumPriceView;
	TextView cancelButton;
	TextView sureButton;

	/**
	 * The byte argument is never read; it only selects this constructor.
	 */
	OrderInfoHolder(ModeSwitchAdapter adapter, byte ignored) {
		this.adapter = adapter;
	}
}
