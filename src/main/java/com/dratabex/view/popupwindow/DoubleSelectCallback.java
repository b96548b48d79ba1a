/*
 * Receives the category and item names chosen in the two-wheel selection popup.
 */
package com.dratabex.view.popupwindow;

/**
 * 类描述:双选回调结果处理类
 * 
 * 
 */
public interface DoubleSelectCallback {
	
	void submit(String category,String item);
	
}
