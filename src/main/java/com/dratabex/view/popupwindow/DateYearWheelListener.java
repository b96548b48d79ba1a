/*
 * On a year change, stores the year as an offset from 1900. It then rebuilds the month list and
 * the day list in that order and resets both wheels to their first entry. The order matters
 * because the day list is computed from the stored year and month.
 */
package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.adapter.ArrayWheelAdapter;

final class DateYearWheelListener implements OnWheelChangedListener {
					final DateSelectPopupWindow window;
					DateYearWheelListener(DateSelectPopupWindow window){
						this.window = window;
					}
			@Override
			public void onChanged(int oldValue, int newValue) {
				// Subtracting 1900 gives the year offset form that DateSelectCallback's numeric
				// submit receives.
				window.selectedYearIndex = DateSelectPopupWindow.parseLeadingNumber(window.years[newValue],  window.unitLabels[0]) - 1900;
				window.updateMonths(window.selectedYearIndex); //重设月的最大值
				window.monthWheel.setViewAdapter(new ArrayWheelAdapter(window.context, window.months));
				window.monthWheel.setCurrentItem(0);
				// Days are rebuilt with the stored selectedMonthIndex, which this listener does
				// not change even though the month wheel was just moved to item 0.
				window.updateDays(window.selectedYearIndex, window.selectedMonthIndex); //重设日的最大值
				window.dayWheel.setViewAdapter(new ArrayWheelAdapter(window.context, window.days));
				window.dayWheel.setCurrentItem(0);
			}
		}
