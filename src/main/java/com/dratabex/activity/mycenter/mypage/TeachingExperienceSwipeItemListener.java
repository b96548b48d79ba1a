/*
 * Handles taps and swipe-deletes on the teaching-experience list using the activity's experiences
 * list. A tap opens the edit screen with the tapped entry as a Serializable "bean" extra. A delete
 * removes the given positions and then refreshes the adapter.
 */
package com.dratabex.activity.mycenter.mypage;

import android.content.Intent;
import android.view.View;

import com.dratabex.view.swiplistview.SwipeItemListener;

import java.io.Serializable;
import java.util.ArrayList;

final class TeachingExperienceSwipeItemListener extends SwipeItemListener {
    final ActivityTeachingExperienceList activity;

    TeachingExperienceSwipeItemListener(ActivityTeachingExperienceList act) {
        activity = act;
    }

    @Override
    public final void onItemClick(View view, int i) {
        super.onItemClick(view, i);
        Intent intent = new Intent(activity.context, ActivityAddTeachingExperience.class);
        intent.putExtra("bean", (Serializable) activity.experiences.get(i));
        activity.context.startActivity(intent);
    }

    @Override
    public final void onDelete(ArrayList<Integer> deleteIndexArray) {
        try {
            for (Integer index : deleteIndexArray) {
                // Removals follow the given order. If one throws, for example on an index past the
                // end, the remaining positions are skipped and the exception is swallowed;
                // notifyDataSetChanged still runs.
                activity.experiences.remove(index.intValue());
            }
        } catch (Exception exception) {
        }
        activity.adapter.notifyDataSetChanged();

    }
}
