/*
 * Receives item clicks for the bill history screen and keeps the given TActivityHistoryBillList,
 * though its click callback has an empty body.
 */
package com.dratabex.activity.mycenter;

import android.view.View;
import android.widget.AdapterView;

/**
 * 订单记录的单个事件监听器
 */
final class BillItemClickListener implements AdapterView.OnItemClickListener {

    final TActivityHistoryBillList activity;

    BillItemClickListener(TActivityHistoryBillList activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id){
    }



}
