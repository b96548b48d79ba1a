/*
 * Change listener shared by all three birthday wheels; it ignores both indexes and recomputes the
 * day range and birthday string from the wheels' current positions.
 */
package com.dratabex.view.popupwindow;

import com.dratabex.view.wheel.OnWheelChangedListener;

final class SelectBirthdayWheelListener implements OnWheelChangedListener {
	
	final SelectBirthday window;
	
	SelectBirthdayWheelListener(SelectBirthday window){
		this.window=window;
	}
	
	@Override
	public final void onChanged(int oldValue, int newValue){
		window.updateDays(window.yearWheel, window.monthWheel, window.dayWheel);  
	}
}
