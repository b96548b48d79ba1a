/*
 * Handles taps and swipe-deletes on the achievement list by reading and changing the activity's
 * achieveList directly. A tap opens the edit screen with the tapped entry as a Serializable "bean"
 * extra. A delete removes the given positions from the list.
 */
package com.dratabex.activity.mycenter.mypage;

import android.content.Intent;
import android.view.View;

import com.dratabex.view.swiplistview.SwipeItemListener;

import java.io.Serializable;
import java.util.ArrayList;

final class AchieveSwipeItemListener extends SwipeItemListener {
    final ActivityPersonAchieveList activity;

    AchieveSwipeItemListener(ActivityPersonAchieveList act) {
        activity = act;
    }

    @Override
    public final void onItemClick(View view, int i) {
        super.onItemClick(view, i);
        Intent intent = new Intent(activity.context, ActivityAddPersonAchieve.class);
        intent.putExtra("bean", (Serializable) activity.achieveList.get(i));
        activity.context.startActivity(intent);
    }

    @Override
    public final void onDelete(ArrayList<Integer> deleteIndexArray) {
        try {
            for (Integer index : deleteIndexArray) {
                // Positions are removed in the order given. If any removal throws, for example on
                // an index past the end, the loop stops and the exception is swallowed, but the
                // adapter is still notified below.
                activity.achieveList.remove(index.intValue());
            }
        } catch (Exception exception) {
        }
        activity.adapter.notifyDataSetChanged();

    }
}
