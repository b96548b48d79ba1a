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
		PinYinBean localCityBean1 = (PinYinBean) obj;
		PinYinBean localCityBean2 = (PinYinBean) obj1;
		// Puts @ first and # last, with A–Z compared between them. The checks run in this order,
		// so @ against # returns -1.
		if (localCityBean1.getSortLetters().equals(localCityBean2.getSortLetters())) {
			return 0;
		}
		if (localCityBean1.getSortLetters().equals("@")
				|| localCityBean2.getSortLetters().equals("#")) {
			return -1;
		}
		if (localCityBean1.getSortLetters().equals("#")
				|| localCityBean2.getSortLetters().equals("@")) {
			return 1;
		}
		return localCityBean1.getSortLetters().compareTo(
				localCityBean2.getSortLetters());
	}
}
