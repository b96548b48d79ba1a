/*
 * Gives the wheel consecutive integers, item index i showing minValue + i.
 */
package com.dratabex.view.wheel.adapter;

import android.content.Context;

/**
 * 显示从minValue到maxValue（都包含）整数的滚轮适配器
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

	private final int minValue;
	private final int maxValue;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		super(context);
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public int getItemsCount() {
		// For example, 1 to 12 gives 12 items. A max below the min gives none.
		return Math.max(0, maxValue - minValue + 1);
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		// Example: with minValue 1, index 5 shows "6".
		return Integer.toString(minValue + index);
	}
}
