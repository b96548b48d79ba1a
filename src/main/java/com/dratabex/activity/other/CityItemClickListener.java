/*
 * Handles a tap in the city list. It finds the chosen city's dictionary code, posts the name on
 * the event bus and saves the name and code to default preferences. On first setup it opens the
 * main screen, then it posts a new ActivitySelectCity on the bus and closes the picker.
 */
package com.dratabex.activity.other;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import com.dratabex.activity.MainActivity;
import com.dratabex.eventbus.event.location.LocationNameEvent;
import com.dratabex.rbean.location.PinYinBean;

import de.greenrobot.event.EventBus;

final class CityItemClickListener implements AdapterView.OnItemClickListener {
	final ActivitySelectCity city;

	CityItemClickListener(ActivitySelectCity activitySelectCity) {
		city = activitySelectCity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// Position 1 is ignored. Position 0 finds its code by matching currentCity against
		// cityList, and other rows look up the tapped name.
		if (1 != position) {
			String s = ((PinYinBean) city.adapter
					.getItem(position)).getName();
			String code = "";
			// Lookup failures are swallowed and leave code as the empty string, so the name is
			// still posted and saved.
			try {
				if (position == 0) {
					for (PinYinBean pinYinBean : city.cityList) {
						if(pinYinBean.getName().equals(city.currentCity)){
							code = city.dictionaryDao.findByContentAndTypeId(pinYinBean.getName(), 1001L).getCode();
						}
					}
				} else {
					code = city.dictionaryDao.findByContentAndTypeId(s, 1001L).getCode();
				}
			} catch (Exception e) {
				
			}
			LocationNameEvent locationNameEvent = new LocationNameEvent();
			locationNameEvent.setText(s);
			EventBus.getDefault().post(locationNameEvent);
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(city);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("selectCity", locationNameEvent.getText());
			editor.putString("selectCityCode", code);
			// commit writes the preferences synchronously, before the screen is closed.
			editor.commit();
			if (city.isInit) {
				city.startActivity(new Intent(city,
						MainActivity.class));
			}
			EventBus.getDefault().post(new ActivitySelectCity());

			city.finish();
		}

	}
}
