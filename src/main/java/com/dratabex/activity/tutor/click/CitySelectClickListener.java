/*
 * Starts ActivitySelectCity when clicked and hands it the city name currently displayed in the
 * owner's cityText.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.other.ActivitySelectCity;

final class CitySelectClickListener implements View.OnClickListener {

	final MainIndexFragment owner;

	CitySelectClickListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The text is read at click time, so the extra holds whatever is on screen, empty or not.
		String currentCity = owner.cityText.getText().toString();
		
		Intent intent = new Intent(owner.getActivity(), ActivitySelectCity.class);
		intent.putExtra("city", currentCity);
		owner.startActivity(intent);
	}
}
