/*
 * Receives whether a condition dropdown list is now visible.
 */
package com.dratabex.view;

/**
 * 类说明 ：点击类型弹出listview接口
 * 
 */
public interface OnConditionPopupListener {
	public abstract void onPopupVisibilityChanged(boolean isVisible);
}
