/*
 * Handles the confirm click of the address-area popup. It reads the three wheels, reports the
 * province, city and district names to the popup's select listener if one is set, and then closes
 * the popup either way.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

final class AddressAreaSubmitListener implements View.OnClickListener {
	
	final AddressAreaSelectPopupWindow window;
	
	AddressAreaSubmitListener(AddressAreaSelectPopupWindow window){
		this.window=window;
	}
	
    @Override
    public final void onClick(View v) {
    	if (window.selectListener != null) {
        	// Modulo keeps each index inside its array, e.g. position 5 over 3 provinces gives 2;
        	// city and district then index the arrays of the province and city already picked.
        	int provinceIndex = window.provinceWheel.getCurrentItem()%window.provinces.length;
            int cityIndex = window.cityWheel.getCurrentItem()%window.cities[provinceIndex].length;
            int districtIndex = window.districtWheel.getCurrentItem()%window.districts[provinceIndex][cityIndex].length;
    		window.selectListener.submit(window.provinces[provinceIndex],window.cities[provinceIndex][cityIndex],window.districts[provinceIndex][cityIndex][districtIndex]);
    	}
    	window.dismiss();
    }
    
}
