package com.dratabex.view.wheel;

/**
 * 滚轮当前项改变的监听器
 */
public interface OnWheelChangedListener {

	/**
	 * 当前项改变后调用
	 * @param oldValue 原来的当前项
	 * @param newValue 新的当前项
	 */
	void onChanged(int oldValue, int newValue);
}
