/*
 * Row holder for AdapterEvaluationList, caching an icon and three text views for one row.
 */
package com.dratabex.adapter.order;

import android.widget.ImageView;
import android.widget.TextView;

final class EvaluationViewHolder {
    ImageView iconView;
    TextView titleView;
    TextView timeView;
    TextView statusView;

    final AdapterEvaluationList list;

    private EvaluationViewHolder(AdapterEvaluationList list) {
        this.list = list;
    }

    /**
     * The byte argument is ignored; this package-visible constructor only delegates to the private
     * one.
     */
    EvaluationViewHolder(AdapterEvaluationList list, byte unused) {
        this(list);
    }
}
