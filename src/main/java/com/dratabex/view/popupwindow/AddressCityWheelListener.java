/*
 * On each change of the wheel it listens to, loads the city wheel with window.cities at the new
 * position and moves it back to item 0.
 */
package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.adapter.ArrayWheelAdapter;

final class AddressCityWheelListener implements OnWheelChangedListener {
		final AddressSelectPopupWindow window;
		AddressCityWheelListener(AddressSelectPopupWindow window){
			this.window = window;
		}
		@Override
		public void onChanged(int oldValue, int newValue) {
			window.cityWheel.setViewAdapter(new ArrayWheelAdapter(window.context, window.cities[newValue]));
			window.cityWheel.setCurrentItem(0);
		}
	}
