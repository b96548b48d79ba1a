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
     * Refreshes the tutor list first, then performs a click on the condition view whose id was
     * passed in.
     */
    @Override
    public final void click(int i)
    {
        MainIndexFragment.refreshTutorList(fragment);
        fragment.topConditionView.findViewById(i).performClick();
    }
}
