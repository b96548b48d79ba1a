package com.dratabex.view.title;

/**
 * Receives the newly selected tab index after its highlight has moved.
 */
public interface OnSelectListener {
	/**
	 * 选中回调
	 * @param index
	 */
	void onSelect(int index);
}
