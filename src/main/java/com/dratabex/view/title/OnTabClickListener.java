package com.dratabex.view.title;

/**
 * Receives the tab slot index, 0 to 3, after it is selected.
 */
public interface OnTabClickListener {
	/**
	 * tab点击回调
	 * @param index
	 */
	void click(int index);
}
