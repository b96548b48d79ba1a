/*
 * Handles taps and swipe deletions in the footprints list. A tap opens ActivityReleaseDetail for
 * the tapped footprint's demand id. A delete removes the listed indexes from activity.items and
 * then redraws the list.
 */
package com.dratabex.activity.mycenter;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.release.ActivityReleaseDetail;
import com.dratabex.rbean.main.tutor.TeacherViewFootprintsListInfoBean;
import com.dratabex.view.swiplistview.SwipeItemListener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 足迹列表的列表项事件监听器
 */
final class StepsSwipeListener extends SwipeItemListener {

    final TActivityStepsList activity;

    StepsSwipeListener(TActivityStepsList activity) {
        this.activity = activity;
    }

    /**
     * 单击事件
     * @param view 所点击的任务对应的view
     * @param position 该item的索引
     */
    @Override
    public final void onItemClick(View view, int position) {
        super.onItemClick(view, position);

        // The position indexes activity.items directly, so it must match the order the adapter
        // shows.
        TeacherViewFootprintsListInfoBean footprint = activity.items.get(position);
        Long publishid = footprint.getDemand_id();
        Intent intent = new Intent(activity.context, ActivityReleaseDetail.class);
        // The demand id goes under the key "publishid", the same key the collection list uses for
        // this detail screen.
        intent.putExtra("publishid",publishid);
        activity.context.startActivity(intent);
    }

    /**
     * 删除事件
     * @param deleteList 要删除的项的索引
     */
    @Override
    public final void onDelete(ArrayList<Integer> deleteList) {

        try {
            Iterator<Integer> iterator = deleteList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                // The Integer is unboxed into an int, so remove(int) removes by position rather
                // than by value.
                index = iterator.next();
                activity.items.remove(index);
            }

        } catch (Exception e) {
        }

        // This sits after the try block, so the adapter redraws even when a removal throws.
        activity.adapter.notifyDataSetChanged();

    }
}
