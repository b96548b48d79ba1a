/*
 * Handles taps and swipe-deletes on the success-case list using the activity's successCases list
 * directly. A tap opens the edit screen with the tapped case as a Serializable "bean" extra. A
 * delete removes each given position and refreshes the adapter.
 */
package com.dratabex.activity.mycenter.mypage;

import android.content.Intent;
import android.view.View;

import com.dratabex.view.swiplistview.SwipeItemListener;

import java.io.Serializable;
import java.util.ArrayList;

final class SuccessCaseSwipeItemListener extends SwipeItemListener {
    final ActivitySuccessCaseList activity;

    SuccessCaseSwipeItemListener(ActivitySuccessCaseList act) {
        activity = act;
    }

    @Override
    public final void onItemClick(View view, int i) {
        super.onItemClick(view, i);
        Intent intent = new Intent(activity.context, ActivityAddSuccessCase.class);
        intent.putExtra("bean", (Serializable) activity.successCases.get(i));
        activity.context.startActivity(intent);
    }

    @Override
    public final void onDelete(ArrayList<Integer> deleteIndexArray) {
        try {
            for (Integer index : deleteIndexArray) {
                // Positions are removed in the given order. The first exception, such as an index
                // out of range, ends the loop and is swallowed; the adapter is still notified
                // afterwards.
                activity.successCases.remove(index.intValue());
            }
        } catch (Exception exception) {
        }
        activity.adapter.notifyDataSetChanged();

    }
}
