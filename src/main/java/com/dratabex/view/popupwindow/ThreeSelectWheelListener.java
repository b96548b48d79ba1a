package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.adapter.ArrayWheelAdapter;

final class ThreeSelectWheelListener implements OnWheelChangedListener {
	
	final ThreeSelectPopupWindow window;
	
	ThreeSelectWheelListener(ThreeSelectPopupWindow window){
		this.window=window;
	}
	
	@Override
	public final void onChanged(int oldValue, int newValue) {
	    System.out.println(oldValue+"   "+newValue);
	    
	    // Replaces the second wheel's entries to follow the first wheel; subTypeWheel's position is not
	    // reset here.
	    window.subTypes = window.typeUtils.getSubTypeNamesFromName(window.categories[newValue]);
	    window.subTypeWheel.setViewAdapter(new ArrayWheelAdapter(window.context, window.subTypes));
	}
}
