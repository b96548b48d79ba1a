/*
 * Responds to a selected teaching-plan time by finding the calendar item with that plan-time id in
 * OrderFinishAdapter_P's list and opening OrderCommentActivity for it.
 */
package com.dratabex.adapter.order;

import android.content.Intent;

import com.dratabex.activity.parent.order.OrderCommentActivity;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.view.order.TeachPlanTimeListener;

final class FinishTimeSelectListener implements TeachPlanTimeListener {
        private final OrderFinishAdapter_P presenter;

        FinishTimeSelectListener(OrderFinishAdapter_P presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onTeachPlanTimeSelected(Long id) {
            // A null list means nothing opens.
            if (this.presenter.calendarItems != null) {
                for (CalendarItemBean bean : this.presenter.calendarItems) {
                    // Null-safe comparison: a null id matches an item whose id is also null.
                    if (id == null ? bean.getTeachplantimeid() == null : id.equals(bean.getTeachplantimeid())) {
                        Intent intent = new Intent(this.presenter.context, OrderCommentActivity.class);
                        intent.putExtra("bean", bean);
                        this.presenter.context.startActivity(intent);
                        // Only the first matching item opens a screen.
                        break;
                    }
                }
            }
        }
    }
