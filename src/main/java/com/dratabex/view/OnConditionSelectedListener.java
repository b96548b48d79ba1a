/*
 * Callback that receives a chosen condition as tab, sub-tab, value, display text and index.
 */
package com.dratabex.view;

public interface OnConditionSelectedListener {

	void click(final int tab,int subTab,final String value,final String text,
				int index);

}
