/*
 * Clamps the end picker after each change, then has CalendarShowView2 refresh the stored range.
 */
package com.dratabex.view.calendar;

import android.widget.TimePicker;

final class EndTimePickerListener implements TimePicker.OnTimeChangedListener {
  final CalendarShowView2 view;

  EndTimePickerListener(CalendarShowView2 view) {
    this.view = view;
  }
  
  // Keeps the end time on the start minute and inside the allowed hours
  @Override
  public final void onTimeChanged(TimePicker picker, int hourOfDay, int minute) {
    if (minute != this.view.startMinute)
      this.view.endPicker.setCurrentMinute(this.view.startMinute); 
    // An end hour before the start hour is raised to the start hour.
    if (this.view.endPicker.getCurrentHour() <= this.view.startHour)
      this.view.endPicker.setCurrentHour(this.view.startHour); 
    // If the start minute isn't zero, the cap drops to maxHour minus one so the end stays within
    // the allowed hours; for example, maxHour 18 with start minute 30 gives 17:30.
    if (this.view.endPicker.getCurrentHour() >= this.view.maxHour)
      if (this.view.startMinute == 0) {
        this.view.endPicker.setCurrentHour(this.view.maxHour);
      } else {
        this.view.endPicker.setCurrentHour(this.view.maxHour - 1);
      }  
    CalendarShowView2.updateTimeRange(this.view);
  }
}
