/*
 * Confirm-button handler of an AddressSelectPopupWindow that reports the current province and city
 * to selectListener, when one is set, and then dismisses the window in either case.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class AddressSelectConfirmListener implements View.OnClickListener {
		final AddressSelectPopupWindow window;
		AddressSelectConfirmListener (AddressSelectPopupWindow window) {
			this.window = window;
		}
		@Override
		public void onClick(View v) {
			if (window.selectListener != null) {
				// The city index is taken modulo the province's city count, so a wheel position
				// past the end wraps: position 4 with 3 cities picks index 1. A city equal to its
				// province is sent as "".
				if (window.provinces[window.provinceWheel.getCurrentItem()].equals(window.cities[window.provinceWheel.getCurrentItem()][window.cityWheel.getCurrentItem() % window.cities[window.provinceWheel.getCurrentItem()].length])) {
					window.selectListener.submit(window.provinces[window.provinceWheel.getCurrentItem()], "");
					
				}else {
					window.selectListener.submit(window.provinces[window.provinceWheel.getCurrentItem()], window.cities[window.provinceWheel.getCurrentItem()][window.cityWheel.getCurrentItem() % window.cities[window.provinceWheel.getCurrentItem()].length]);
				}
			}
			window.dismiss();
		}
	}
