/*
 * Clamps the start picker after each change, pushes the end hour up when needed, and refreshes the
 * stored range.
 */
package com.dratabex.view.calendar;

import android.widget.TimePicker;

final class StartTimePickerListener implements TimePicker.OnTimeChangedListener {
  final CalendarShowView2 view;

  StartTimePickerListener(CalendarShowView2 view) {
    this.view = view;
  }
  
  // Keeps the start time inside the allowed hours and not after the end time
  @Override
  public final void onTimeChanged(TimePicker picker, int hourOfDay, int minute) {
    // A start hour below minHour is raised to minHour.
    if (this.view.startPicker.getCurrentHour() <= this.view.minHour)
      this.view.startPicker.setCurrentHour(this.view.minHour); 
    // The end hour follows the start hour upward; for example, a start of 15 against an end of 14
    // moves the end to 15.
    if (this.view.startPicker.getCurrentHour() > this.view.endPicker.getCurrentHour())
      this.view.endPicker.setCurrentHour(this.view.startPicker.getCurrentHour()); 
    // At maxHour only minute zero is allowed for the start.
    if (this.view.startPicker.getCurrentHour() == this.view.maxHour && this.view.startPicker.getCurrentMinute() != 0)
      this.view.startPicker.setCurrentMinute(0); 
    CalendarShowView2.updateTimeRange(this.view);
    // The end minute is copied from the start minute after the range refresh, matching the rule
    // EndTimePickerListener enforces.
    this.view.endPicker.setCurrentMinute(this.view.startPicker.getCurrentMinute());
  }
}
