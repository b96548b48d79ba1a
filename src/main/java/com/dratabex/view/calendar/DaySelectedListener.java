/*
 * Receives the string tag of a day cell when the user selects it.
 */
package com.dratabex.view.calendar;

public interface DaySelectedListener {
  void onSelected(String tag);
}
