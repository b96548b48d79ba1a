/*
 * Keeps the popup's selectedDayIndex in step with the day wheel by parsing the leading number of
 * the day label at the new position, with the day unit label passed to the parser.
 */
package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;

final class DateDayWheelListener implements OnWheelChangedListener { // 日期Day改变后set进 window
					final DateSelectPopupWindow window;
					DateDayWheelListener(DateSelectPopupWindow window){
						this.window = window;
					}
			@Override
			public void onChanged(int oldValue, int newValue) {
				window.selectedDayIndex = DateSelectPopupWindow.parseLeadingNumber(window.days[newValue],  window.unitLabels[2]);
			}
		}
