/*
 * Callback with one method that receives a chosen first-level and second-level address as two
 * strings.
 */
package com.dratabex.view.popupwindow;

public interface AddressPairSubmitListener {
	// 提交选中的两级地址，第二级与第一级相同时为空串
	public void submit(String province, String city);
}
