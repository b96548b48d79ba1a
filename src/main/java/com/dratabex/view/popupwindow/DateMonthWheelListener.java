/*
 * On a month change, stores the month as a 0-based index, rebuilds the day list for the stored
 * year and that month, and resets the day wheel to its first entry.
 */
package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.adapter.ArrayWheelAdapter;

final class DateMonthWheelListener implements OnWheelChangedListener {
					final DateSelectPopupWindow window;
					DateMonthWheelListener(DateSelectPopupWindow window){
						this.window = window;
					}
			@Override
			public void onChanged(int oldValue, int newValue) {
				// Subtracting 1 turns the parsed label number into a 0-based index, so a parsed 3
				// is stored as 2.
				window.selectedMonthIndex = DateSelectPopupWindow.parseLeadingNumber(window.months[newValue],  window.unitLabels[1]) - 1;
				window.updateDays(window.selectedYearIndex, window.selectedMonthIndex); //重设日的最大值
				window.dayWheel.setViewAdapter(new ArrayWheelAdapter(window.context, window.days));
				window.dayWheel.setCurrentItem(0);
			}
		}
