/*
 * Specializes ArrayWheelAdapter to String arrays, each string shown as it is.
 */
package com.dratabex.view.wheel.adapter;

import android.content.Context;

/**
 * 显示字符串数组的滚轮适配器
 */
public class StringArrayWheelAdapter extends ArrayWheelAdapter<String> {

	public StringArrayWheelAdapter(Context context, String[] items) {
		super(context, items);
	}
}
