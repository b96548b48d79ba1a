/*
 * Receives a chosen filter value with its condition's index.
 */
package com.dratabex.view;

/**
 * 类说明 ：筛选条件选中回调
 * 
 */
public interface OnConditionSelectedListener2 {
	public abstract void onConditionSelected(int index, Object result);
}
