/*
 * Holds a label and an optional timestamp tied to one CalendarView; the byte argument is ignored.
 */
package com.dratabex.view.calendar;

final class CellTag {
  final CalendarView view;

  private CellTag(CalendarView view) {
    this.view = view;
  }
  
  CellTag(CalendarView view, byte unused) {
    this(view);
  }
  
  String label;
  
  Long timestamp;
}
