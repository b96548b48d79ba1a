package com.dratabex.view.popupwindow;

/**
 * Notified twice per confirm: first with the year offset from 1900, the 0-based month and the day
 * of month, then with labelled display strings.
 */
public interface DateSelectCallback  {
	public void submit(int yearOffset, int monthIndex, int day);
	public void submit(String year, String month, String day);
}
