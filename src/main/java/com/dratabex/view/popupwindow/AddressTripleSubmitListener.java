/*
 * Callback contract with a single method taking three address strings, outermost level first.
 */
package com.dratabex.view.popupwindow;

public interface AddressTripleSubmitListener {
	// 提交选中的三级地址
	public void submit(String province, String city, String area);
}
