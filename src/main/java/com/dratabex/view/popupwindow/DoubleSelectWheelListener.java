/*
 * When the category wheel changes, looks up the sub-item names for the new category, lets the
 * popup load them and refills the item wheel from its first entry.
 */
package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.adapter.ArrayWheelAdapter;

final class DoubleSelectWheelListener implements OnWheelChangedListener {
	
	final DoubleSelectPopupWindow window;
	
	DoubleSelectWheelListener(DoubleSelectPopupWindow window){
		this.window=window;
	}
	
	@Override
	public final void onChanged(int oldValue, int newValue) {
	    System.out.println(oldValue+"   "+newValue);
		  
		  window.subItems = window.tutorTypeUtils.getSubTypeNamesFromName(window.categories[newValue]);
		  
		  window.loadSubItems(newValue);
		  
		  // The adapter uses window.subItems as it stands after loadSubItems returns.
		  window.itemWheel.setViewAdapter(new ArrayWheelAdapter(window.context, window.subItems));
		  window.itemWheel.setCurrentItem(0);
	}
}
