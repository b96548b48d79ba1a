/*
 * Orders cities by sort letter: "@" first, "#" last, and other letters alphabetically in between.
 */
package com.dratabex.activity.other;

import com.dratabex.rbean.location.PinYinBean;

import java.util.Comparator;

final class PinYinComparator implements Comparator {
	final ActivitySelectCity selectCity;

	PinYinComparator(ActivitySelectCity activitySelectCity) {
		selectCity = activitySelectCity;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		PinYinBean firstCity = (PinYinBean) o1;
		PinYinBean secondCity = (PinYinBean) o2;
		// Equal letters compare as 0; Collections.sort is stable, so cities sharing a letter keep
		// their dictionary order.
		if (firstCity.getSortLetters().equals(secondCity.getSortLetters())) {
			return 0;
		}
		// For example, "@" against "B" gives -1, "#" against "B" gives 1, and "B" against "D"
		// gives a negative value.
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
