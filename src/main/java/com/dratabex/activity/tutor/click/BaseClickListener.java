package com.dratabex.activity.tutor.click;

import com.dratabex.adapter.list.ItemClickListener;

final class BaseClickListener implements ItemClickListener {
    final MainIndexFragment fragment;

    BaseClickListener(MainIndexFragment mainIndexFragment)
    {
        super();
        fragment = mainIndexFragment;
    }

    /**
     * Shows the floating condition bar at the header's place first, then performs a click on the
     * condition view whose id was passed in.
     */
    @Override
    public final void click(int tabViewId)
    {
        fragment.sendHeaderOffsetWithFlag();
        fragment.topConditionView.findViewById(tabViewId).performClick();
    }
}
