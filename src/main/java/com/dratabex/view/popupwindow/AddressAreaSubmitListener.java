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
        	// The modulo keeps each index inside its array: position 35 with 34 provinces gives 1.
        	// A zero-length array makes % throw ArithmeticException.
        	int pCurrent = window.provinceWheel.getCurrentItem()%window.provinces.length;
            int cCurrent = window.cityWheel.getCurrentItem()%window.cities[pCurrent].length;
            int aCurrent = window.districtWheel.getCurrentItem()%window.districts[pCurrent][cCurrent].length;
    		// Cities are chosen by province, and districts by province and city.
    		window.selectListener.submit(window.provinces[pCurrent],window.cities[pCurrent][cCurrent],window.districts[pCurrent][cCurrent][aCurrent]);
    	}
    	window.dismiss();
    }
    
}
