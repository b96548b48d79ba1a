/*
 * Wheel listener for an AddressAreaSelectPopupWindow whose onChanged has an empty body, so
 * attaching it updates no other wheel.
 */
package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;

final class EmptyAddressAreaWheelListener  implements OnWheelChangedListener {
		final AddressAreaSelectPopupWindow window;
		EmptyAddressAreaWheelListener(AddressAreaSelectPopupWindow window){
			this.window = window;
		}
		@Override
		public void onChanged(int oldValue, int newValue) {
		}
	}
