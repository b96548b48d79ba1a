/*
 * Callbacks a calendar entry view fires to edit, delete or submit one CalendarItemBean.
 */
package com.dratabex.view.calendar;

import com.dratabex.rbean.main.order.CalendarItemBean;

public interface CalendarItemListener {
  void onEdit(CalendarItemBean item);
  
  void delete(CalendarItemBean item);
  
  void submit(CalendarItemBean item);
}
