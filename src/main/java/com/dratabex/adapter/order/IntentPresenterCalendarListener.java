/*
 * Rebuilds OrderIntentAdapter_P's day panel on selection. For each calendar item whose formatted
 * start begins with the selected string, it adds a CalendarShowView showing the time range, status
 * and teaching content.
 */
package com.dratabex.adapter.order;

import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.view.calendar.CalendarShowView;
import com.dratabex.view.calendar.DaySelectedListener;

import java.util.Date;

final class IntentPresenterCalendarListener implements DaySelectedListener {

        private final OrderIntentAdapter_P presenter;

        IntentPresenterCalendarListener(OrderIntentAdapter_P presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onSelected(String time) {
            // Removing old views first keeps repeated selections from stacking.
            this.presenter.calendarLayout.removeAllViews();
            for (CalendarItemBean bean : this.presenter.calendarItems) {
                // Prefix match on the dateFormat text; the selected string must share that format.
                if (this.presenter.dateFormat.format(new Date(bean.getStarttime().longValue())).startsWith(time)) {
                    CalendarShowView view = new CalendarShowView(this.presenter.context);
                    // Formats start and end with timeFormat, separated by a tab-padded dash.
                    String timePoint = this.presenter.timeFormat.format(new Date(bean.getStarttime())) + "\t-\t" + this.presenter.timeFormat.format(new Date(bean.getEndtime()));
                    view.update(timePoint, bean.getStatus(), bean.getTeachcontent());
                    this.presenter.calendarLayout.addView(view);
                }
            }
        }
    }
