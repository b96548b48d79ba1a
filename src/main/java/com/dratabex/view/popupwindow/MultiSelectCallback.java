/*
 * Callback that receives the whole multi-select result as one string.
 */
package com.dratabex.view.popupwindow;

public interface MultiSelectCallback{
	//用于拼接使用逗分隔
	public void submit(String str);
}
