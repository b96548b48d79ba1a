package com.dratabex.activity.other;

import com.dratabex.rbean.location.PinYinBean;

import java.util.Comparator;

final class PinYinComparator implements Comparator {
	final ActivitySelectCity selectCity;

	PinYinComparator(ActivitySelectCity activitySelectCity) {
		selectCity = activitySelectCity;
	}

	@Override
	public final int compare(Object obj, Object obj1) {
		PinYinBean firstCity = (PinYinBean) obj;
		PinYinBean secondCity = (PinYinBean) obj1;
		// Puts @ first and # last, with A–Z compared between them. The checks run in this order,
		// so @ against # returns -1.
		if (firstCity.getSortLetters().equals(secondCity.getSortLetters())) {
			return 0;
		}
		if (firstCity.getSortLetters().equals("@")
				|| secondCity.getSortLetters().equals("#")) {
			return -1;
		}
		if (firstCity.getSortLetters().equals("#")
				|| secondCity.getSortLetters().equals("@")) {
			return 1;
		}
		return firstCity.getSortLetters().compareTo(
				secondCity.getSortLetters());
	}
}
