/*
 * Handles swipe-list callbacks for ReleaseFragment. A plain item click goes to the base
 * SwipeItemListener, and a delete removes each listed position from the fragment's releaseList
 * before the shared adapter is told to redraw.
 */
package com.dratabex.activity.tutor.click;

import android.view.View;

import com.dratabex.view.swiplistview.SwipeItemListener;

import java.util.ArrayList;

final class ReleaseSwipeListener extends SwipeItemListener
{
    final ReleaseFragment fragment;
    
    ReleaseSwipeListener(com.dratabex.activity.tutor.click.ReleaseFragment releaseFragment)
    {
        super();
        fragment = releaseFragment;
    }

    @Override
    public final void onItemClick(View view, int position)
    { 
        super.onItemClick(view, position); 
    }

    @Override
    public final void onDelete(ArrayList<Integer> deleteList){
        //删除课程
        try
        {
            for (Integer position: deleteList)
            {
                fragment.releaseList.remove(position.intValue());
            }
        }
        catch (Exception e) {}

        // Notifies the adapter after the loop whether or not a removal threw, so the view reflects
        // whatever entries were removed.
        fragment.courseAdapter.notifyDataSetChanged();
    }
    
}
