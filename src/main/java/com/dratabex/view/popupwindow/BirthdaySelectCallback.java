/*
 * Receives the birthday popup's result; its submit listener passes the date first and null for the
 * other two.
 */
package com.dratabex.view.popupwindow;

/**
 * 类描述:出生日期回调结果处理类
 * 
 * 
 */
public interface BirthdaySelectCallback {
	
	void submit(String first,String second,String third);
	
}
