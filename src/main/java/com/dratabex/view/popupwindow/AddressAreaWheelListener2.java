/*
 * On each change of the wheel it listens to, rebuilds the district wheel from window.districts at
 * the current province position and the new position, then moves the district wheel back to its
 * first item.
 */
package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.adapter.StringArrayWheelAdapter;

final class AddressAreaWheelListener2 implements OnWheelChangedListener {
		final AddressAreaSelectPopupWindow window;
		AddressAreaWheelListener2(AddressAreaSelectPopupWindow window ){
			this.window = window;
		}
		@Override
		public void onChanged(int oldValue, int newValue) {
			window.districtWheel.setViewAdapter(new StringArrayWheelAdapter(window.context, window.districts[window.provinceWheel.getCurrentItem()][newValue]));
			window.districtWheel.setCurrentItem(0);
		}
	}
