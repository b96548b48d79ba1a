/*
 * Rebuilds OrderIntentAdapter's day panel on selection, adding a CalendarShowView2 for each
 * calendar item whose formatted start begins with the selected time string.
 */
package com.dratabex.adapter.order;

import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.view.calendar.CalendarShowView2;
import com.dratabex.view.calendar.DaySelectedListener;

import java.util.Date;

final class IntentCalendarMonthListener2 implements DaySelectedListener {

        private final OrderIntentAdapter adapter;

        IntentCalendarMonthListener2(OrderIntentAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onSelected(String time) {
            this.adapter.calendarLayout.removeAllViews();
            for (CalendarItemBean bean : this.adapter.calendarItems) {
                if (this.adapter.dateFormat.format(new Date(bean.getStarttime())).startsWith(time)) {
                    CalendarShowView2 view = new CalendarShowView2(this.adapter.context);
                    // The view receives the whole bean plus the selected string and builds its own
                    // display, rather than getting preformatted text.
                    view.setData(bean, time);
                    this.adapter.calendarLayout.addView(view);
                }
            }
        }
    }
