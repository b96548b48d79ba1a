/*
 * Keeps OrderIntentAdapter's calendarItems in step with calendar edits for unsaved items only.
 * submit appends a bean, while onEdit and delete both remove every item whose start and end times
 * match the bean. Beans that already have a plan-time id leave the list untouched.
 */
package com.dratabex.adapter.order;

import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.view.calendar.CalendarItemListener;

import java.util.Objects;

final class IntentCalendarItemListener implements CalendarItemListener {

        private final OrderIntentAdapter adapter;

        IntentCalendarItemListener(OrderIntentAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onEdit(CalendarItemBean bean) {
            // Items with a plan-time id are skipped.
            if (bean.getTeachplantimeid() == null) {
                // Walking from the end keeps removals from shifting the indices still to be
                // visited.
                for (int index = this.adapter.calendarItems.size() - 1; index >= 0; --index) {
                    // Objects.equals tolerates null times, and every matching duplicate is
                    // removed.
                    if (Objects.equals(bean.getStarttime(), this.adapter.calendarItems.get(index).getStarttime()) && Objects.equals(bean.getEndtime(), this.adapter.calendarItems.get(index).getEndtime())) {
                        this.adapter.calendarItems.remove(this.adapter.calendarItems.get(index));
                    }
                }
            }
        }

        @Override
        public final void delete(CalendarItemBean bean) {
            if (bean.getTeachplantimeid() == null) {
                for (int index = this.adapter.calendarItems.size() - 1; index >= 0; --index) {
                    if (Objects.equals(bean.getStarttime(), this.adapter.calendarItems.get(index).getStarttime()) && Objects.equals(bean.getEndtime(), this.adapter.calendarItems.get(index).getEndtime())) {
                        this.adapter.calendarItems.remove(this.adapter.calendarItems.get(index));
                    }
                }
            }
        }

        @Override
        public final void submit(CalendarItemBean bean) {
            if (bean.getTeachplantimeid() == null) {
                // Appended with no check for an existing item with the same times.
                this.adapter.calendarItems.add(bean);
            }
        }
    }
