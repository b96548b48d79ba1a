/*
 * Gives the wheel one item per array element, shown as text.
 */
package com.dratabex.view.wheel.adapter;

import android.content.Context;

/**
 * 显示数组各项的滚轮适配器
 *
 * @param <T> 数组元素类型，显示它的toString
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		super(context);
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		// A null array gives no items.
		return items == null ? 0 : items.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		T item = items[index];
		// CharSequence elements are returned as they are; a null element gives null, which the
		// base adapter shows as empty text.
		if (item instanceof CharSequence) {
			return (CharSequence) item;
		}
		return item == null ? null : item.toString();
	}
}
