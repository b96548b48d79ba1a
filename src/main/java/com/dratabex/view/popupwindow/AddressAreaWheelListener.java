/*
 * Reacts to a change of the province wheel. It rebuilds the city wheel for the new province and
 * the district wheel for that province's first city, and resets both to their first entry.
 */
package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.adapter.StringArrayWheelAdapter;

final class AddressAreaWheelListener implements OnWheelChangedListener {
	
	final AddressAreaSelectPopupWindow window;
	
	AddressAreaWheelListener(AddressAreaSelectPopupWindow window){
		this.window=window;
	}
	

	@Override
	public final void onChanged(int oldValue, int newValue) {
		window.cityWheel.setViewAdapter(new StringArrayWheelAdapter(window.context, window.cities[newValue]));
		window.cityWheel.setCurrentItem(0);
        // City is read after being reset, so this always uses city 0 of the new province.
        window.districtWheel.setViewAdapter(new StringArrayWheelAdapter(window.context, window.districts[newValue][window.cityWheel.getCurrentItem()]));
        window.districtWheel.setCurrentItem(0);
    }
}
