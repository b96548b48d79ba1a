package com.dratabex.view.wheel.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 滚轮的文字适配器：每一项是一个居中的单行TextView
 */
public abstract class AbstractWheelTextAdapter {

	/** 默认文字颜色 */
	public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
	/** 默认文字大小（sp） */
	public static final int DEFAULT_TEXT_SIZE = 18;

	protected final Context context;
	private int textSize = DEFAULT_TEXT_SIZE;

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 项数
	 */
	public abstract int getItemsCount();

	/**
	 * 第index项显示的文字
	 */
	public abstract CharSequence getItemText(int index);

	/**
	 * @param textSize 文字大小（sp）
	 */
	public final void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/**
	 * Returns the view for the item at index, reusing convertView when it is a TextView, or null
	 * for an index outside the items.
	 */
	public View getItem(int index, View convertView, ViewGroup parent) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		configureTextView(view);
		CharSequence text = getItemText(index);
		view.setText(text == null ? "" : text);
		return view;
	}

	/**
	 * 设置每项TextView的样式，子类可以再加自己的样式
	 */
	protected void configureTextView(TextView view) {
		view.setTextColor(DEFAULT_TEXT_COLOR);
		view.setGravity(Gravity.CENTER);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		view.setSingleLine(true);
	}
}
