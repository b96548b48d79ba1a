/*
 * Rebuilds OrderIntentAdapter's day panel when a day is selected, adding one CalendarShowView per
 * calendar item that starts on that day, showing its time range, status and content.
 */
package com.dratabex.adapter.order;

import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.view.calendar.CalendarShowView;
import com.dratabex.view.calendar.DaySelectedListener;

import java.util.Date;

final class IntentCalendarMonthListener implements DaySelectedListener {

        private final OrderIntentAdapter adapter;

        IntentCalendarMonthListener(OrderIntentAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onSelected(String time) {
            // Clearing first stops views from piling up across selections.
            this.adapter.calendarLayout.removeAllViews();
            for (CalendarItemBean bean : this.adapter.calendarItems) {
                // Matches when the start, formatted with dateFormat, begins with the selected
                // string, so that string must use the same format.
                if (this.adapter.dateFormat.format(new Date(bean.getStarttime())).startsWith(time)) {
                    CalendarShowView view = new CalendarShowView(this.adapter.context);
                    // Start and end times joined by a tab-padded dash.
                    String timePoint = this.adapter.timeFormat.format(new Date(bean.getStarttime())) + "\t-\t" + this.adapter.timeFormat.format(new Date(bean.getEndtime()));
                    view.update(timePoint, bean.getStatus(), bean.getTeachcontent());
                    this.adapter.calendarLayout.addView(view);
                }
            }
        }
    }
