/*
 * Confirm handler of a DateSelectPopupWindow that passes the stored year, month and day to
 * selectListener, when one is set, and dismisses the popup in every case.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class DateSelectConfirmListener implements View.OnClickListener {
		final DateSelectPopupWindow window;
		DateSelectConfirmListener (DateSelectPopupWindow window) {
			this.window = window;
		}
		@Override
		public void onClick(View v) {
			if (window.selectListener != null) {
				// Both overloads fire on each confirm: numbers first, then display strings.
				window.selectListener.submit(window.selectedYearIndex, window.selectedMonthIndex, window.selectedDayIndex);
				// The int operands come first in each + chain, so the offsets are summed as
				// numbers before the unit label is appended; month index 0 is shown as 1 followed
				// by its label.
				window.selectListener.submit(String.valueOf(window.selectedYearIndex+1900+window.unitLabels[0]), String.valueOf(window.selectedMonthIndex+1+window.unitLabels[1]), String.valueOf(window.selectedDayIndex+window.unitLabels[2]));
			}
			window.dismiss();
		}
	}
