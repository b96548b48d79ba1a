/*
 * Two-string result callback held by ThreeSelectPopupWindow.
 */
package com.dratabex.view.popupwindow;

/**
 * 类描述:双选回调结果处理类
 * 
 * 
 */
public interface ThreeSelectCallback {
	
	void submit(String first,String second);
	
}
