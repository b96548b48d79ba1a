package com.dratabex.view.popupwindow;

/**
 * Notified twice per confirm: first with numeric indexes, then with labelled display strings.
 */
public interface DateSelectCallback  {
	public void submit(int yearIndex, int monthIndex, int dayIndex);
	public void submit(String year, String month, String day);
}
