/*
 * Moves the shown month back by one and rebuilds the grid with updateCalendar, then reapplies the
 * selection, the date marks and the teaching-record marks.
 */
package com.dratabex.view.calendar;

import android.view.View;

final class PreviousClickListener implements View.OnClickListener {
  final CalendarView view;

  PreviousClickListener(CalendarView view) {
    this.view = view;
  }
  
  @Override
  public final void onClick(View arg0) { 
    this.view.calendarHelper.previousMonth();
    this.view.updateCalendar();
    CalendarView.refreshSelection(this.view);
    this.view.markDates();
    this.view.markTeachRecords();
  }
}
