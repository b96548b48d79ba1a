/*
 * Signs out of the first lesson with status "9" in OrderTeachAdapter's lessons through the
 * secondary listener.
 */
package com.dratabex.adapter.order;

import android.view.View;

import com.dratabex.rbean.main.order.CalendarItemBean;

final class TeachCancelClick implements View.OnClickListener {

        private final OrderTeachAdapter adapter;

        TeachCancelClick(OrderTeachAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            for(CalendarItemBean bean:this.adapter.lessons){
                // Stops at the first status "9" lesson, even when no listener is set.
                if(("9").equals(bean.getStatus())){
                    if (this.adapter.secondListener != null) {
                        this.adapter.secondListener.signOut(bean.getTeachplantimeid());
                    }
                    break;
                }
            }
        }
    }
