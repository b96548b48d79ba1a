/*
 * Reschedules lessons once the scheduled total equals the required duration. It splits the current
 * calendarItems into new items and kept saved ids, collects every id in the selectedItems
 * baseline, and subtracts the kept ids. transferCourse then receives the ids to drop and the beans
 * to add.
 */
package com.dratabex.adapter.order;

import android.view.View;
import android.widget.Toast;

import com.dratabex.rbean.main.order.CalendarItemBean;

import java.util.ArrayList;
import java.util.List;

final class IntentSubmitDiffClick implements View.OnClickListener {

        private final OrderIntentAdapter adapter;

        IntentSubmitDiffClick(OrderIntentAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            if (this.adapter.timestamp != this.adapter.durationSeconds) {
                Toast.makeText(this.adapter.context, "课时未安排完成", 500).show();
            } else {
                List<CalendarItemBean> addingList = new ArrayList<>();
                List<Long> removingList = new ArrayList<>();
                List<Long> keepingList = new ArrayList();
                // Items with a saved id and status are kept; the rest are new and get added
                for (CalendarItemBean bean : this.adapter.calendarItems) {
                    // A null or non-positive id, or a missing or empty status, counts as new.
                    if (bean.getTeachplantimeid() == null || 0L >= bean.getTeachplantimeid() || bean.getStatus() == null || ("").equals(bean.getStatus())) {
                        addingList.add(bean);
                        continue;
                    }
                    keepingList.add(bean.getTeachplantimeid());
                }
                // Originally saved items that were not kept get removed
                for(CalendarItemBean baselineBean:this.adapter.selectedItems){
                    if(baselineBean.getTeachplantimeid()!=null){
                        removingList.add(baselineBean.getTeachplantimeid());
                    }
                }
                for (Long keptId : keepingList) {
                    // keptId is a Long, so this is remove(Object) and drops the first equal id.
                    // Example: baseline [5, 7, 9] and kept [5, 9] leave [7].
                    removingList.remove(keptId);
                }
                // Without a listener the computed lists are discarded.
                if (this.adapter.secondListener != null) {
                    this.adapter.secondListener.transferCourse(removingList, addingList);
                }
            }
        }
    }
