/*
 * Receives the single item chosen in the one-wheel selection popup.
 */
package com.dratabex.view.popupwindow;

/**
 * 类描述:单选回调结果处理类
 * 
 * 
 */
public interface SingleSelectCallback {
	
	void submit(String item);
	
}
